package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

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

/**
 * getValue2 builds or returns a different object for each caseIndex. Any index without its own
 * case falls through to Providers.createNone().
 */
public final class ServiceFactory2 implements ValueHolder {
    public final int caseIndex;

    /**
     * The Config argument is ignored. Instances made this way always serve case 19, the
     * kotlin.Unit descriptor.
     */
    public ServiceFactory2(Config config) {
        this.caseIndex = 19;
    }

    @Override
    public final Object getValue2() {
        switch (this.caseIndex) {
            case 0: {
                return EmptyProvider.INSTANCE;
            }
            case 1: {
                return MapWrapperCodec.DEFAULT_VALUE;
            }
            case 2: {
                return SetProvider.INSTANCE;
            }
            case 3: {
                // Builds the Room database "lc_database" with 20 manual migrations. It then checks
                // the required auto-migration specs and type converters against the supplied ones.
                final PackageManagerHolder lazyDatabase = LCDatabase.instance;
                final Context applicationContext = AndroidInspectorApplication.instance;
                // The name is a fixed non-blank literal, so this guard only matters if the name is
                // ever made variable.
                if (Texts.isBlank("lc_database")) {
                    Errors.failWithMessage("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    return null;
                }
                final ArrayList list = new ArrayList();
                final ArrayList list2 = new ArrayList();
                final MigrationContainer migrationContainer = new MigrationContainer(16);
                final Set set = new LinkedHashSet();
                final LinkedHashSet set2 = new LinkedHashSet();
                final ArrayList list3 = new ArrayList();
                final ClassReference databaseClass = KClassFactory.kotlinClass(LCDatabase.class);
                final VersionRange[] array = {LCDatabase.MIGRATION_STEP_1, LCDatabase.MIGRATION_STEP_2, LCDatabase.MIGRATION_STEP_3, LCDatabase.MIGRATION_STEP_4, LCDatabase.MIGRATION_STEP_5, LCDatabase.MIGRATION_STEP_6, LCDatabase.MIGRATION_STEP_7, LCDatabase.MIGRATION_STEP_8, LCDatabase.MIGRATION_STEP_9, LCDatabase.MIGRATION_STEP_10, LCDatabase.MIGRATION_STEP_11, LCDatabase.MIGRATION_STEP_12, LCDatabase.MIGRATION_STEP_13, LCDatabase.MIGRATION_STEP_14, LCDatabase.MIGRATION_STEP_15, LCDatabase.MIGRATION_STEP_16, LCDatabase.MIGRATION_STEP_17, LCDatabase.MIGRATION_STEP_18, LCDatabase.MIGRATION_STEP_19, LCDatabase.MIGRATION_STEP_20};
                // Every start and end version of the 20 migrations is gathered so it can be
                // checked against the destructive-fallback versions in set.
                for (int i = 0; i < 20; ++i) {
                    final VersionRange e = array[i];
                    set2.add(e.start);
                    set2.add(e.end);
                }
                // Copying the full array hands all 20 migrations to the container in declaration
                // order.
                for (final VersionRange e2 : Arrays.copyOf(array, 20)) {
                    migrationContainer.add(e2);
                }
                final IoExecutor ioExecutor = ExecutorDefaults.IO;
                // A version used by any migration may not also be a destructive-fallback start
                // version. The first overlap aborts the build.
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
                final OpenHelperFactory openHelperFactory = new OpenHelperFactory(29);
                // getSystemService can return null or another type. Either way the low-RAM test is
                // skipped and 2 is used, the same as on a low-RAM device.
                final Object systemService = applicationContext.getSystemService("activity");
                final ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
                final RoomDatabaseConfig roomDatabaseConfig = new RoomDatabaseConfig(applicationContext, "lc_database", openHelperFactory, migrationContainer, list, false, (activityManager != null && !activityManager.isLowRamDevice()) ? 3 : 2, ioExecutor, ioExecutor, null, true, false, set, null, null, null, list2, list3, false, null, null);
                final Class javaClass = databaseClass.jClass;
                final Package classPackage = javaClass.getPackage();
                String packageName;
                // Classes in the default package have no package name. The empty string makes the
                // logic below use the canonical name whole.
                if (classPackage == null || (packageName = classPackage.getName()) == null) {
                    packageName = "";
                }
                // Example: canonical name a.b.Outer.Inner in package a.b gives implName
                // Outer_Inner_Impl, which is loaded as a.b.Outer_Inner_Impl.
                final String canonicalName = javaClass.getCanonicalName();
                // Room generates the implementation next to the database class, named with an "_Impl" suffix.
                final String implName = (packageName.length() != 0 ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                        .replace('.', '_').concat("_Impl");
                final Object instance;
                try {
                    // initialize is true, so the generated class's static initializers run here.
                    // The class must have a no-argument constructor.
                    instance = Class.forName(packageName.length() == 0 ? implName : packageName + "." + implName, true, javaClass.getClassLoader())
                            .getDeclaredConstructor().newInstance();
                }
                catch (ClassNotFoundException ex) {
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
                    // These checked exceptions are rethrown unchanged, without wrapping.
                    throw sneakyThrow(ex);
                }
                final DatabaseHolder databaseHolder = (DatabaseHolder) instance;
                // Allows queries on this instance from the main thread.
                databaseHolder.allowMainThread = true;
                OpenDelegate openDelegate = null;
                try {
                    openDelegate = databaseHolder.getOpenDelegate();
                }
                catch (OpenDelegateException ex) {
                    // A missing delegate is handled below.
                }
                if (openDelegate == null) {
                    new OpenHelper(roomDatabaseConfig, new DatabaseFunction(10, databaseHolder), new CallbackReference(2, databaseHolder, DatabaseExtensions.class, "compatTransactionCoroutineExecute", "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1, 0, 1));
                    throw null;
                }
                databaseHolder.openHelper = new OpenHelper(roomDatabaseConfig, openDelegate, new CallbackReference(2, databaseHolder, DatabaseExtensions.class, "compatTransactionCoroutineExecute", "compatTransactionCoroutineExecute(Landroidx/room/RoomDatabase;Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 1, 0, 2));
                databaseHolder.invalidationTracker = databaseHolder.createInvalidationTracker();
                final LinkedHashMap map = new LinkedHashMap();
                final Set requiredAutoMigrationSpecs = databaseHolder.getRequiredAutoMigrationSpecs();
                final List autoMigrationSpecs = roomDatabaseConfig.autoMigrationSpecs;
                final int size = autoMigrationSpecs.size();
                final boolean[] usedSpecs = new boolean[size];
                // Every auto-migration spec the database requires must match a supplied spec
                // instance. The list is searched from the end, so the last matching instance wins.
                // No match aborts the build.
                for (final ClassReference spec : (Set<ClassReference>) requiredAutoMigrationSpecs) {
                    int index = -1;
                    for (int i = autoMigrationSpecs.size() - 1; i >= 0; i--) {
                        if (spec.isInstance(autoMigrationSpecs.get(i))) {
                            usedSpecs[i] = true;
                            index = i;
                            break;
                        }
                    }
                    if (index >= 0) {
                        map.put(spec, autoMigrationSpecs.get(index));
                        continue;
                    }
                    BindingErrors.failMissingAutoMigration(spec.getName(), ") is missing in the database configuration.", "A required auto migration spec (");
                    return null;
                }
                // Reverse check: a supplied spec that no required spec claimed is rejected.
                for (int i = autoMigrationSpecs.size() - 1; i >= 0; i--) {
                    if (i >= size || !usedSpecs[i]) {
                        Errors.failWithMessage("Unexpected auto migration specs found. Annotate AutoMigrationSpec implementation with @ProvidedAutoMigrationSpec annotation or remove this spec from the builder.");
                        return null;
                    }
                }
                // Generated migrations are added only when no migration with the same start and
                // end already exists, so the 20 supplied ones take precedence.
                for (final VersionRange migration : (List<VersionRange>) databaseHolder.createMigrations(map)) {
                    final int start = migration.start;
                    final int end = migration.end;
                    final MigrationContainer container = roomDatabaseConfig.migrationContainer;
                    final LinkedHashMap migrations = (LinkedHashMap) container.migrations;
                    boolean containsKey;
                    if (migrations.containsKey(start)) {
                        Map targets = (Map) migrations.get(start);
                        if (targets == null) {
                            // A start version mapped to null counts as having no targets.
                            targets = AnimMath.EMPTY;
                        }
                        containsKey = targets.containsKey(end);
                    }
                    else {
                        containsKey = false;
                    }
                    if (!containsKey) {
                        container.add(migration);
                    }
                }
                final LinkedHashMap requiredTypeConverters = databaseHolder.getRequiredTypeConverters();
                final List typeConverters = roomDatabaseConfig.typeConverters;
                final boolean[] usedConverters = new boolean[typeConverters.size()];
                // Type converters are matched the same way. Each required converter class takes
                // the last supplied instance of it, keyed by that class. A missing one aborts and
                // names its owner.
                for (final Map.Entry entry : (Set<Map.Entry>) requiredTypeConverters.entrySet()) {
                    final ClassReference owner = (ClassReference) entry.getKey();
                    for (final ClassReference converter : (List<ClassReference>) entry.getValue()) {
                        int index = -1;
                        for (int i = typeConverters.size() - 1; i >= 0; i--) {
                            if (converter.isInstance(typeConverters.get(i))) {
                                usedConverters[i] = true;
                                index = i;
                                break;
                            }
                        }
                        if (index >= 0) {
                            databaseHolder.typeConverters.put(converter, typeConverters.get(index));
                            continue;
                        }
                        ThrowHelper.throwIllegalArgument("A required type converter (", converter.getName(), ") for ", owner.getName(), " is missing in the database configuration.");
                        return null;
                    }
                }
                // Every supplied converter must have been claimed. An extra one aborts.
                for (int i = typeConverters.size() - 1; i >= 0; i--) {
                    if (!usedConverters[i]) {
                        Iterators.failUnexpected(typeConverters.get(i), ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.", "Unexpected type converter ");
                        return null;
                    }
                }
                databaseHolder.queryExecutor = roomDatabaseConfig.queryExecutor;
                // Queries use the configured executor directly. Transactions go through an
                // OrderedExecutor wrapped around the transaction executor.
                databaseHolder.transactionExecutor = new OrderedExecutor(roomDatabaseConfig.transactionExecutor);
                final Executor queryExecutor = databaseHolder.queryExecutor;
                // The query scope joins the query executor's dispatcher with the IO dispatcher.
                // The transaction scope below adds the transaction executor's dispatcher to it.
                final ScopeContext scope = (databaseHolder.scopeHolder = AppHelpers.createScopeHolder(ContextUtils.combineContext(CursorUtils.asDispatcher(queryExecutor), IconCache4.getIoDispatcher()))).scope;
                final OrderedExecutor transactionExecutor = databaseHolder.transactionExecutor;
                databaseHolder.transactionScope = scope.plus(CursorUtils.asDispatcher(transactionExecutor));
                databaseHolder.multiInstance = roomDatabaseConfig.multiInstance;
                // The open helper's callback may be wrapped several times. It is unwrapped until
                // an OpenCallback turns up or the chain ends, which gives null.
                OpenHelperCallback callback = (OpenHelperCallback) databaseHolder.openHelper.callback;
                while (callback != null && !(callback instanceof OpenCallback)) {
                    callback = callback instanceof CallbackWrapper ? ((CallbackWrapper) callback).unwrap() : null;
                }
                final OpenCallback openCallback = (OpenCallback) callback;
                // The same walk looks for a CloseCallback, starting again from the outermost
                // callback.
                OpenHelperCallback closeCandidate = (OpenHelperCallback) databaseHolder.openHelper.callback;
                while (closeCandidate != null && !(closeCandidate instanceof CloseCallback)) {
                    closeCandidate = closeCandidate instanceof CallbackWrapper ? ((CallbackWrapper) closeCandidate).unwrap() : null;
                }
                final CloseCallback closeCallback = (CloseCallback) closeCandidate;
                final Intent intent = roomDatabaseConfig.intent;
                // With an intent set, a database name is required. Without one the build aborts.
                if (intent != null) {
                    final String databaseName = roomDatabaseConfig.name;
                    if (databaseName == null) {
                        Errors.failWithMessage("Required value was null.");
                        return null;
                    }
                    final InvalidationTrackerHelper invalidationTracker = databaseHolder.invalidationTracker;
                    invalidationTracker.intent = intent;
                    invalidationTracker.callbackHolder = new InvalidationCallback(roomDatabaseConfig.context, databaseName, invalidationTracker);
                }
                return (LCDatabase) databaseHolder;
            }
            case 4: {
                return new ServiceDescriptor(KClassFactory.kotlinClass(LifecycleKey.class), new Annotation[0]);
            }
            case 5: {
                return new ServiceDescriptor(KClassFactory.kotlinClass(ViewModelKey.class), new Annotation[0]);
            }
            case 6: {
                return new ServiceDescriptor(KClassFactory.kotlinClass(ViewModelKey.class), new Annotation[0]);
            }
            case 7: {
                return new ServiceDescriptor(KClassFactory.kotlinClass(LifecycleKey.class), new Annotation[0]);
            }
            case 8: {
                return new ServiceDescriptor(KClassFactory.kotlinClass(ViewModelKey.class), new Annotation[0]);
            }
            case 9: {
                return new DefaultLifecycleProvider();
            }
            case 10: {
                // Default for LocalLifecycleOwner: reading it without a provided value throws.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            }
            case 11: {
                final ContextKey localLifecycleOwner = LocalsLifecycle.LocalLifecycleOwner;
                return CompatHelper.DEFAULT;
            }
            case 12: {
                // The same applies to LocalSavedStateRegistryOwner.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            }
            case 13: {
                final LocalKey localSavedStateRegistryOwner = LocalsSaved.LocalSavedStateRegistryOwner;
                return null;
            }
            case 14: {
                final ContextKey localIsPreview = LocalsDefault.LocalIsPreview;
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
                final InitializerBuilder initializerBuilder = new InitializerBuilder(21);
                final ClassReference modelClass = KClassFactory.kotlinClass(ViewModelClass.class);
                // Each model class may have one initializer. A second one for the same class
                // aborts.
                if (!initializers.containsKey(modelClass)) {
                    initializers.put(modelClass, new ModelInitializer(modelClass, initializerBuilder));
                    final Collection values = initializers.values();
                    final ModelInitializer[] entries = (ModelInitializer[]) values.toArray(new ModelInitializer[0]);
                    return new ViewModelFactory(Arrays.copyOf(entries, entries.length));
                }
                BindingErrors.failDuplicateInitializer(46, modelClass.getName(), "A `initializer` with the same `clazz` has already been added: ");
                return null;
            }
            case 19: {
                // This is an OBJECT descriptor for "kotlin.Unit" with no elements and no type
                // parameters.
                final SerialStructureKind kind = SerialStructureKind.OBJECT;
                final TypeDescriptor[] typeParameters = new TypeDescriptor[0];
                if (Texts.isBlank("kotlin.Unit")) {
                    Errors.failWithMessage("Blank serial names are prohibited");
                    return null;
                }
                // The CLASS kind is refused here because it has its own builder.
                if (kind == SerialStructureKind.CLASS) {
                    Errors.failWithMessage("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    return null;
                }
                final DescriptorBuilder builder = new DescriptorBuilder("kotlin.Unit");
                builder.annotations = EmptyListHolder.INSTANCE;
                return new SimpleSerialDescriptor("kotlin.Unit", kind, builder.elements.size(), ArrayHelpers.toList(typeParameters), builder);
            }
            case 20: {
                return new ParserFactory();
            }
            case 21: {
                Object lastUpdate;
                try {
                    // Any failure, including a missing "android" package, is caught and replaced
                    // by the fallback below. lastUpdateTime is in milliseconds since the epoch.
                    lastUpdate = PackageManagerSource.get().getPackageInfo("android", 0).lastUpdateTime;
                }
                catch (Throwable t) {
                    lastUpdate = new ErrorResult(t);
                }
                // 2009-01-01 UTC when the system package time can't be read.
                Long fallback = 1230768000000L;
                return ((Number) (lastUpdate instanceof ErrorResult ? fallback : lastUpdate)).longValue();
            }
            case 22: {
                return new SplitApkPattern("split_(.*)\\.apk");
            }
            case 23: {
                // Scales from 100% to 110% around the view's centre, with both pivots
                // RELATIVE_TO_SELF at 0.5. Each pass takes one second, and the animation repeats
                // forever, reversing each time.
                final Animation animation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, 1, 0.5f, 1, 0.5f);
                animation.setDuration(1000L);
                animation.setRepeatCount(-1);
                animation.setRepeatMode(2);
                return animation;
            }
            case 24: {
                // Forces the lazy LCDatabase instance before building the repository on its DAO.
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

    public ServiceFactory2(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic casts are erased, so this cast never fails and the exception escapes unchecked.
        // The method never returns; its return type only lets callers write throw.
        throw (T) thrown;
    }
}
