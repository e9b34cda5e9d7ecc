/*
 * Builds or returns one value per call, chosen by a case number fixed at construction. The values
 * include serializers and descriptors, a configured Room database, a view-model factory, an
 * animation, a regex and shared preferences. Nothing is cached: every getValue2 call repeats the
 * work for its case, and cases that use new return a fresh object each time. Case 3 assembles the
 * Room configuration, registers the migrations, loads the generated implementation class by
 * reflection and initializes it.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.InspectionModeKt;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.InitializerViewModelFactory;
import androidx.lifecycle.viewmodel.ViewModelInitializer;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import com.ixrara.libchecker.database.LCDatabase;
import com.brilavia.android.apksearcher.AndroidInspectorApplication;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorImpl;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * One class serves many lazily made values; each instance is tied to a single branch of getValue2.
 */
public final class LazyValueFactory implements ValueHolder {
    /**
     * Picks the getValue2 branch; it never changes after construction.
     */
    public final int caseIndex;

    /**
     * The argument is never read: this constructor always selects case 19, the kotlin.Unit
     * descriptor.
     */
    public LazyValueFactory(ObjectSerializer config) {
        this.caseIndex = 19;
    }

    /**
     * Branches on caseIndex. An index outside 0 to 28, such as -1 or 29, falls through to the
     * default case.
     */
    @Override
    public final Object getValue2() {
        switch (this.caseIndex) {
            case 0: {
                return EmptyProvider.INSTANCE;
            }
            case 1: {
                return JsonObjectSerializer.INSTANCE.getDescriptor();
            }
            case 2: {
                return SetProvider.INSTANCE;
            }
            case 3: {
                final Lazy lazyDatabase = LCDatabase.instance;
                final Context applicationContext = AndroidInspectorApplication.instance;
                // Room rejects a blank database name, and the same name is given to the
                // configuration below.
                if (StringsKt.isBlank("lc_database")) {
                    Errors.failWithMessage("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    return null;
                }
                final ArrayList list = new ArrayList();
                final ArrayList list2 = new ArrayList();
                final RoomDatabase.MigrationContainer migrationContainer = new RoomDatabase.MigrationContainer();
                // Versions listed here must not appear in any migration; the check below compares
                // them with every migration endpoint.
                final Set set = new LinkedHashSet();
                final LinkedHashSet set2 = new LinkedHashSet();
                final ArrayList list3 = new ArrayList();
                final KClass databaseClass = Reflection.getOrCreateKotlinClass(LCDatabase.class);
                final Migration[] array = {LCDatabase.MIGRATION_STEP_1, LCDatabase.MIGRATION_STEP_2, LCDatabase.MIGRATION_STEP_3, LCDatabase.MIGRATION_STEP_4, LCDatabase.MIGRATION_STEP_5, LCDatabase.MIGRATION_STEP_6, LCDatabase.MIGRATION_STEP_7, LCDatabase.MIGRATION_STEP_8, LCDatabase.MIGRATION_STEP_9, LCDatabase.MIGRATION_STEP_10, LCDatabase.MIGRATION_STEP_11, LCDatabase.MIGRATION_STEP_12, LCDatabase.MIGRATION_STEP_13, LCDatabase.MIGRATION_STEP_14, LCDatabase.MIGRATION_STEP_15, LCDatabase.MIGRATION_STEP_16, LCDatabase.MIGRATION_STEP_17, LCDatabase.MIGRATION_STEP_18, LCDatabase.MIGRATION_STEP_19, LCDatabase.MIGRATION_STEP_20};
                // Gathers every start and end version of the twenty steps, without duplicates, for
                // the clash check below.
                for (int i = 0; i < 20; ++i) {
                    final Migration e = array[i];
                    set2.add(e.startVersion);
                    set2.add(e.endVersion);
                }
                // Registers every step with the container that Room uses to find a migration path
                // between versions.
                for (final Migration e2 : Arrays.copyOf(array, 20)) {
                    migrationContainer.addMigration(e2);
                }
                // The same IO executor is used for both the query and the transaction executor in
                // the configuration.
                final Executor ioExecutor = ArchTaskExecutor.getIOThreadExecutor();
                // With set empty, no version matches, and the build goes on to the configuration.
                if (!set2.isEmpty()) {
                    final Iterator iterator = set2.iterator();
                    while (iterator.hasNext()) {
                        final int intValue = ((Number) iterator.next()).intValue();
                        if (set.contains(intValue)) {
                            Errors.failIllegalState(HashUtils.formatVersionMessage(intValue, "Inconsistency detected. A Migration was supplied to addMigration() that has a start or end version equal to a start version supplied to fallbackToDestructiveMigrationFrom(). Start version is: "));
                            return null;
                        }
                    }
                }
                final FrameworkSQLiteOpenHelperFactory openHelperFactory = new FrameworkSQLiteOpenHelperFactory();
                // getSystemService can return null or another type. Either way the low-RAM test is
                // skipped and TRUNCATE is used, the same as on a low-RAM device.
                final Object systemService = applicationContext.getSystemService("activity");
                final ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
                // Write-ahead logging is chosen only when the activity manager is present and the
                // device is not low on RAM; otherwise TRUNCATE is used.
                final DatabaseConfiguration roomDatabaseConfig = new DatabaseConfiguration(applicationContext, "lc_database", openHelperFactory, migrationContainer, list, false, (activityManager != null && !activityManager.isLowRamDevice()) ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : RoomDatabase.JournalMode.TRUNCATE, ioExecutor, ioExecutor, null, true, false, set, null, null, null, null, list2, list3, false, null, null);
                final Class javaClass = JvmClassMappingKt.getJavaClass(databaseClass);
                final Package classPackage = javaClass.getPackage();
                String packageName;
                // A class in the default package has no package name, so the empty string is used
                // and the implementation name stays unqualified.
                if (classPackage == null || (packageName = classPackage.getName()) == null) {
                    packageName = "";
                }
                // Example: canonical name com.ixrara.libchecker.database.LCDatabase minus its
                // package leaves LCDatabase, which becomes LCDatabase_Impl; a nested Outer.Inner
                // would become Outer_Inner_Impl.
                final String canonicalName = javaClass.getCanonicalName();
                // Room generates the implementation next to the database class, named with an "_Impl" suffix.
                final String implName = (packageName.length() != 0 ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                        .replace('.', '_').concat("_Impl");
                final Object instance;
                try {
                    // Loads and initializes the class with the database class's own loader, then
                    // calls its no-argument constructor.
                    instance = Class.forName(packageName.length() == 0 ? implName : packageName + "." + implName, true, javaClass.getClassLoader())
                            .getDeclaredConstructor().newInstance();
                }
                catch (ClassNotFoundException ex) {
                    // The exception keeps the lookup failure as its cause and names both the
                    // database class and the implementation name it looked for.
                    throw new RuntimeException("Cannot find implementation for " + javaClass.getCanonicalName() + ". " + implName + " does not exist. Is Room annotation processor correctly configured?", ex);
                }
                catch (IllegalAccessException ex) {
                    ThrowHelper.throwRuntimeWithThrowable(Strings.buildMessage(javaClass, new StringBuilder("Cannot access the constructor ")), ex);
                    return null;
                }
                catch (InstantiationException ex) {
                    ThrowHelper.throwRuntimeWithThrowable(Strings.buildMessage(javaClass, new StringBuilder("Failed to create an instance of ")), ex);
                    return null;
                }
                catch (NoSuchMethodException | InvocationTargetException ex) {
                    // These checked exceptions pass through unchanged, without being wrapped; the
                    // throw keyword lets the compiler see that the branch ends.
                    throw sneakyThrow(ex);
                }
                // The generated class must extend LCDatabase, or this cast throws
                // ClassCastException.
                final LCDatabase database = (LCDatabase) instance;
                // Room checks the configuration against the database (auto-migration specs, type
                // converters), sets up its connections, executors and invalidation tracker.
                database.init(roomDatabaseConfig);
                return database;
            }
            case 4: {
                // With an empty annotation array, the serializer carries no class annotations;
                // cases 4 and 7 build equal serializers for lists, and cases 5, 6 and 8 for sets.
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(ImmutableList.class), new Annotation[0]);
            }
            case 5: {
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(ImmutableSet.class), new Annotation[0]);
            }
            case 6: {
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(ImmutableSet.class), new Annotation[0]);
            }
            case 7: {
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(ImmutableList.class), new Annotation[0]);
            }
            case 8: {
                return new PolymorphicSerializer(Reflection.getOrCreateKotlinClass(ImmutableSet.class), new Annotation[0]);
            }
            case 9: {
                return new DefaultLifecycleProvider();
            }
            case 10: {
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 11: {
                final ProvidableCompositionLocal localLifecycleOwner = LocalLifecycleOwnerKt.getLocalLifecycleOwner();
                // The composition local fetched above is not read; the branch returns the
                // constant.
                return CompatHelper.DEFAULT;
            }
            case 12: {
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            }
            case 13: {
                final ProvidableCompositionLocal localSavedStateRegistryOwner = AndroidCompositionLocals_androidKt.getLocalSavedStateRegistryOwner();
                return null;
            }
            case 14: {
                final ProvidableCompositionLocal localIsPreview = InspectionModeKt.getLocalInspectionMode();
                return Boolean.FALSE;
            }
            case 15: {
                return EmptyHolder.INSTANCE;
            }
            case 16: {
                return new ConfigSource();
            }
            case 17: {
                return new ConfigProvider();
            }
            case 18: {
                final LinkedHashMap initializers = new LinkedHashMap();
                // The initializer that builds the view model is passed in here. The map is new, so
                // the duplicate check below passes on the first insertion.
                final InitializerBuilder initializerBuilder = new InitializerBuilder(21);
                final KClass modelClass = Reflection.getOrCreateKotlinClass(SavedStateHandlesVM.class);
                if (!initializers.containsKey(modelClass)) {
                    initializers.put(modelClass, new ViewModelInitializer(modelClass, initializerBuilder));
                    final Collection values = initializers.values();
                    // The LinkedHashMap keeps insertion order, so the factory's initializers come
                    // in the order they were added.
                    final ViewModelInitializer[] entries = (ViewModelInitializer[]) values.toArray(new ViewModelInitializer[0]);
                    return new InitializerViewModelFactory(Arrays.copyOf(entries, entries.length));
                }
                BindingErrors.failDuplicateInitializer(46, JvmClassMappingKt.getJavaClass(modelClass).getCanonicalName(), "A `initializer` with the same `clazz` has already been added: ");
                return null;
            }
            case 19: {
                final SerialKind kind = StructureKind.OBJECT.INSTANCE;
                final SerialDescriptor[] typeParameters = new SerialDescriptor[0];
                if (StringsKt.isBlank("kotlin.Unit")) {
                    Errors.failWithMessage("Blank serial names are prohibited");
                    return null;
                }
                if (kind == StructureKind.CLASS.INSTANCE) {
                    Errors.failWithMessage("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    return null;
                }
                // Descriptors of kind CLASS are refused above; this path builds an OBJECT
                // descriptor.
                final ClassSerialDescriptorBuilder builder = new ClassSerialDescriptorBuilder("kotlin.Unit");
                builder.setAnnotations(CollectionsKt.emptyList());
                // No elements are added to the builder, so the element count is 0 and the type
                // parameter list is empty.
                return new SerialDescriptorImpl("kotlin.Unit", kind, builder.getElementNames$kotlinx_serialization_core().size(), ArraysKt.toList(typeParameters), builder);
            }
            case 20: {
                return new ParserFactory();
            }
            case 21: {
                Object lastUpdate;
                // Any Throwable here, for example a package-lookup failure, is stored as a Result
                // failure instead of being thrown.
                try {
                    lastUpdate = PackageManagerSource.get().getPackageInfo("android", 0).lastUpdateTime;
                }
                catch (Throwable t) {
                    lastUpdate = ResultKt.createFailure(t);
                }
                // 2009-01-01 UTC when the system package time can't be read.
                Long fallback = 1230768000000L;
                // A successful read returns the stored update time; a failure returns the
                // fallback.
                return ((Number) (lastUpdate instanceof Result.Failure ? fallback : lastUpdate)).longValue();
            }
            case 22: {
                // Example: split_config.en.apk matches and group 1 is config.en; a name such as
                // base.apk does not match.
                return new Regex("split_(.*)\\.apk");
            }
            case 23: {
                // Pivot type 1 is RELATIVE_TO_SELF with 0.5, so the view grows by 10 percent about
                // its own center.
                final Animation animation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, 1, 0.5f, 1, 0.5f);
                animation.setDuration(1000L);
                // -1 is Animation.INFINITE and mode 2 is REVERSE, so the view pulses between 1.0
                // and 1.1 scale every second until stopped.
                animation.setRepeatCount(-1);
                animation.setRepeatMode(2);
                return animation;
            }
            case 24: {
                // Reading the lazy value creates the database on first use; later calls reuse it
                // but wrap it in a new repository.
                return new LCRepository(((LCDatabase) LCDatabase.instance.getValue()).dao());
            }
            case 25: {
                return new BackgroundLoader();
            }
            case 26: {
                final AndroidInspectorApplication androidInspectorApplication = AndroidInspectorApplication.instance;
                // Mode 0 is Context.MODE_PRIVATE.
                return androidInspectorApplication.getSharedPreferences("com.example.android.apksearcher_preferences", 0);
            }
            case 27: {
                return Providers.createLatest();
            }
            case 28: {
                return Providers.createJob();
            }
            default: {
                return Providers.createNone();
            }
        }
    }

    /**
     * Any int is accepted; the choice of branch is deferred until getValue2 runs.
     */
    public LazyValueFactory(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T erases to Throwable, so the cast does no runtime check and the original exception is
        // thrown as it is.
        throw (T) thrown;
    }
}
