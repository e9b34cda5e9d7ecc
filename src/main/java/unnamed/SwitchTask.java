/*
 * Runs one of many unrelated small actions chosen by kind, each casting target to the type that
 * action needs and returning a value, UnitValue.INSTANCE for side-effect-only actions, or null.
 * The actions read fragment arguments, build a serialization descriptor, adjust list padding,
 * invalidate UI nodes, dispatch changed scopes under a lock, probe classes by reflection and
 * collect class-path roots. The class-path action opens each jar through openArchive, which uses
 * readArchive to find the end record of the zip central directory and index the kept entries. Any
 * throwable, checked or not, leaves apply unwrapped through sneakyThrow.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ToolbarFix;
import androidx.collection.MutableScatterSet;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.LayoutModifierNodeKt;
import androidx.compose.ui.node.SemanticsModifierNodeKt;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrara.libchecker.features.applist.detail.ui.PermissionDetailDialogFragment;
import com.ixrara.libchecker.features.applist.detail.ui.SignatureDetailBSDFragment;
import com.ixrara.libchecker.features.applist.detail.ui.XmlBSDFragment;
import com.ixrara.libchecker.features.applist.detail.ui.XposedInfoDialogFragment;
import com.ixrara.libchecker.features.home.ui.AppListActivity;
import com.ixrara.libchecker.features.snapshot.ui.SnapshotFragment;
import com.ixrara.libchecker.services.WorkerService;
import com.brilavia.android.apksearcher.R;
import com.brilavia.android.apksearcher.databinding.FragmentSnapshotBinding;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigInteger;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.UUID;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import rikka.widget.borderview.BorderRecyclerView;

public final class SwitchTask implements TaskSpec {
    /**
     * Selects the action in apply; 0 through 20 pick a case and any other value falls to the
     * default, which reads a package name extra.
     */
    public final int kind;
    /**
     * Receiver for the chosen action; its runtime type must match the cast in that case or apply
     * throws ClassCastException.
     */
    public final Object target;

    public SwitchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply() {
        // Every case runs inside this try so that checked exceptions, such as IOException from the
        // archive reader or reflection failures, are rethrown unchanged instead of being declared
        // or wrapped.
        try {
            // These locals start as null and are shared by several cases; result is what a case
            // returns when it finds nothing.
            LinkStyles specCopy = null;
            AppListActivity activity = null;
            String text = null;
            Object result = null;
            switch (kind) {
                case 0:
                    {
                        BaseBundle arguments = ((PermissionDetailDialogFragment) this.target).getArguments();
                        String perm;
                        if (arguments != null) {
                            perm = arguments.getString("EXTRA_ORIG_PERM_NAME");
                        } else {
                            perm = null;
                        }
                        // A missing bundle and a missing key both become the empty string, so the
                        // substring step below never sees null.
                        if (perm == null) {
                            perm = "";
                        }
                        // Keeps only the text before the first space, so a stored name like
                        // "a.b.PERM extra" returns "a.b.PERM"; with no space the whole name is
                        // returned.
                        int spaceIndex = TextSearch.indexOf(perm, " ", 0, false, 6);
                        return spaceIndex != -1 ? perm.substring(0, spaceIndex) : perm;
                    }
                case 1:
                    {
                        PolymorphicSerializer serializer = (PolymorphicSerializer) this.target;
                        // The descriptor is named kotlinx.serialization.Polymorphic with open
                        // polymorphic kind and no type parameters; its elements come from
                        // IndexedLambda(24, serializer), and withContext then ties it to the
                        // serializer's base class.
                        SerialDescriptor descriptor = SerialDescriptorsKt.buildSerialDescriptor("kotlinx.serialization.Polymorphic",
                                PolymorphicKind.OPEN.INSTANCE, new SerialDescriptor[0], new IndexedLambda(24, serializer));
                        KClass baseClass = serializer.getBaseClass();
                        return ContextAwareKt.withContext(descriptor, baseClass);
                    }
                case 2:
                    {
                        ((IdGenerator) this.target).getClass();
                        // The getClass call dereferences target, so a null target fails with
                        // NullPointerException before a random UUID string is produced.
                        return UUID.randomUUID().toString();
                    }
                case 3:
                    {
                        ClassLoaderFileSystem fileSystem = (ClassLoaderFileSystem) this.target;
                        ClassLoader classLoader = fileSystem.classLoader;
                        StorageSystem system = fileSystem.system;
                        // Directory roots come from the resources for the empty name; only file
                        // URLs are kept, each turned into a FilePath on the loader's storage
                        // system.
                        ArrayList<URL> directoryUrls = Collections.list(classLoader.getResources(""));
                        ArrayList<ValuePair> directoryRoots = new ArrayList<>();
                        for (URL url : directoryUrls) {
                            ValuePair root = null;
                            if (BatteryIconProvider.areEqual(url.getProtocol(), "file")) {
                                String separator = FilePath.SEPARATOR;
                                FilePath directory = PathUtils.fromFile(new File(url.toURI()));
                                root = new ValuePair(system, directory);
                            }
                            if (root != null) {
                                directoryRoots.add(root);
                            }
                        }
                        // Each jar on the class path is found through its manifest entry; a URL
                        // such as jar:file:/lib/a.jar!/META-INF/MANIFEST.MF is cut after its jar:
                        // prefix and before the last '!', giving file:/lib/a.jar, which is then
                        // opened as an archive.
                        ArrayList<URL> manifestUrls = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"));
                        ArrayList<ValuePair> jarRoots = new ArrayList<>();
                        for (URL manifestUrl : manifestUrls) {
                            String location = manifestUrl.toString();
                            ValuePair root = null;
                            if (location.startsWith("jar:file:")) {
                                int separatorIndex = TextSearch.lastIndexOf(6, location, "!");
                                if (separatorIndex != -1) {
                                    String separator = FilePath.SEPARATOR;
                                    FilePath archivePath = PathUtils.fromFile(
                                            new File(URI.create(location.substring(4, separatorIndex))));
                                    root = openArchive(archivePath, system);
                                }
                            }
                            if (root != null) {
                                jarRoots.add(root);
                            }
                        }
                        // ListOps.plus receives the jar roots first and the directory roots
                        // second.
                        return ListOps.plus(jarRoots, directoryRoots);
                    }
                case 4:
                    {
                        ClassLoader loader = (ClassLoader) ((ExtensionsLoader) this.target).loader;
                        // Reports whether WindowExtensionsProvider.getWindowExtensions exists,
                        // returns WindowExtensions and is public; a missing class or method does
                        // not yield false but propagates as ClassNotFoundException or
                        // NoSuchMethodException.
                        Method declaredMethod = loader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                                .getDeclaredMethod("getWindowExtensions", null);
                        Class extensionsClass = loader.loadClass("androidx.window.extensions.WindowExtensions");
                        return declaredMethod.getReturnType().equals(extensionsClass)
                                && Modifier.isPublic(declaredMethod.getModifiers());
                    }
                case 5:
                    {
                        LazyBinding binding = (LazyBinding) this.target;
                        BindingMapper mapper = binding.mapper;
                        Object value = binding.value;
                        // The mapper runs only on an initialized value; otherwise Failures.fail is
                        // called, and null is returned only if that call returns.
                        if (value != null) {
                            result = mapper.map(binding, value);
                        } else {
                            Failures.fail("Value should be initialized");
                        }
                        return result;
                    }
                case 6:
                    return Converters.convert((ConvertSource) this.target);
                case 7:
                    {
                        ObservedHost host = (ObservedHost) this.target;
                        // Registers a HostObserver built around this same host on the host's own
                        // registry.
                        host.registry().register(new HostObserver(host));
                        return UnitValue.INSTANCE;
                    }
                case 8:
                    {
                        StyledNode node = (StyledNode) this.target;
                        // The spec is read from the composition local LocalKeys.STYLE_SPEC at this
                        // node; the node keeps it and a new LinkStyles with the same four styles,
                        // and both stay null when none is provided.
                        LinkStyles spec = (LinkStyles) CompositionLocalConsumerModifierNodeKt.currentValueOf(node, LocalKeys.STYLE_SPEC);
                        node.spec = spec;
                        if (spec != null) {
                            specCopy = new LinkStyles(spec.style, spec.focusedStyle, spec.hoveredStyle, spec.pressedStyle);
                            result = specCopy;
                        }
                        node.specCopy = specCopy;
                        return UnitValue.INSTANCE;
                    }
                case 9:
                    // Identity action: the target itself is the result.
                    return this.target;
                case 10:
                    {
                        BuiltDescriptor descriptor = (BuiltDescriptor) this.target;
                        // The hash covers the descriptor together with its type parameters.
                        return DescriptorHashing.hashWith(descriptor, descriptor.typeParameters);
                    }
                case 11:
                    {
                        BorderRecyclerView recyclerView = (BorderRecyclerView) this.target;
                        Integer extraPadding = 96;
                        Object tag = recyclerView.getTag(R.id.adapter_bottom_padding_id);
                        if (tag != null) {
                            text = tag.toString();
                            result = text;
                        }
                        if (result == null) {
                            text = "";
                            result = text;
                        }
                        // The tag records whether the extra bottom padding is applied: a null tag
                        // or FALSE counts as blank (not applied), while TRUE gives the text "true"
                        // and counts as applied.
                        boolean blank = TextSearch.isBlank(text) || Boolean.FALSE.equals(tag);
                        int childCount = recyclerView.getChildCount();
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        int itemCount;
                        if (adapter != null) {
                            itemCount = adapter.getItemCount();
                        } else {
                            itemCount = 0;
                        }
                        // Padding is added when every item has a child view and removed only once
                        // two or more lack one; with 10 items, an unpadded list with 10 children
                        // gets it, and a padded list keeps it at 9 children but loses it at 8.
                        // With no adapter the count is 0, so an unpadded list always gets it.
                        if (blank ? childCount >= itemCount : childCount >= --itemCount) {
                            if (blank) {
                                int paddingLeft = recyclerView.getPaddingLeft();
                                int paddingTop = recyclerView.getPaddingTop();
                                int paddingRight = recyclerView.getPaddingRight();
                                int paddingBottom = recyclerView.getPaddingBottom();
                                // The same amount, ListUtils.toPx(96), is added here and
                                // subtracted below, and flipping the tag pairs each addition with
                                // at most one later removal.
                                recyclerView.setPadding(paddingLeft, paddingTop, paddingRight,
                                        ListUtils.toPx(extraPadding) + paddingBottom);
                                recyclerView.setTag(R.id.adapter_bottom_padding_id, Boolean.TRUE);
                            }
                        } else if (!blank) {
                            recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(),
                                    recyclerView.getPaddingRight(),
                                    recyclerView.getPaddingBottom() - ListUtils.toPx(extraPadding));
                            recyclerView.setTag(R.id.adapter_bottom_padding_id, Boolean.FALSE);
                        }
                        return UnitValue.INSTANCE;
                    }
                case 12:
                    {
                        SizedContentNode node = (SizedContentNode) this.target;
                        StateValue sizeState = node.sizeState;
                        // 9205357640488583168L is the sentinel for an unset size
                        if (((PackedSize) sizeState.getValue()).packedValue != 9205357640488583168L
                                && !PackedSize.isEmpty(((PackedSize) sizeState.getValue()).packedValue)) {
                            // Returns the content's current value only when the size is set and
                            // not empty; otherwise result stays null.
                            ContentSource content = node.content;
                            long packed = ((PackedSize) sizeState.getValue()).packedValue;
                            result = content.current;
                        }
                        return result;
                    }
                case 13:
                    {
                        BaseBundle arguments = ((SignatureDetailBSDFragment) this.target).getArguments();
                        if (arguments != null) {
                            result = arguments.getString("EXTRA_SIGNATURE_DETAIL");
                        }
                        // A missing bundle or key yields the empty string.
                        return result == null ? "" : result;
                    }
                case 14:
                    {
                        SnapshotFragment fragment = (SnapshotFragment) this.target;
                        // Acts only when this fragment is the home view model's selected one and
                        // its list cannot scroll up, that is, it sits at the top; the host is told
                        // only when it is an AppListActivity.
                        if (fragment == fragment.getHomeViewModel().selectedFragment
                                && !((FragmentSnapshotBinding) fragment.getBinding()).list.canScrollVertically(-1)) {
                            FragmentActivity host = fragment.getActivity();
                            if (host instanceof AppListActivity) {
                                activity = (AppListActivity) host;
                                result = activity;
                            }
                            if (result != null) {
                                activity.onListAtTop();
                            }
                        }
                        return UnitValue.INSTANCE;
                    }
                case 15:
                    {
                        ChangeNotifier notifier = (ChangeNotifier) this.target;
                        do {
                            // The lock guards the notifying flag and the scope maps; the flag
                            // stops a nested call on the same thread, which can re-enter this
                            // synchronized block, from starting a second pass while one runs.
                            synchronized (notifier.lock) {
                                if (!notifier.notifying) {
                                    notifier.notifying = true;
                                    try {
                                        ObjectVector scopeMaps = (ObjectVector) notifier.scopeMaps;
                                        Object[] content = scopeMaps.content;
                                        int count = scopeMaps.size;
                                        // Each scope map's invalidated set is walked through its
                                        // raw slot arrays, onChanged runs once per stored element,
                                        // and then the set is cleared.
                                        for (int i = 0; i < count; i++) {
                                            ScopeMap scopeMap = (ScopeMap) content[i];
                                            MutableScatterSet invalidated = scopeMap.invalidated;
                                            Function1 onChanged = scopeMap.onChanged;
                                            Object[] elements = invalidated.elements;
                                            long[] metadata = invalidated.metadata;
                                            // Each metadata word covers eight slots, one byte per
                                            // slot; lastGroup is the last word scanned, and an
                                            // array shorter than two words leaves nothing to
                                            // visit.
                                            int lastGroup = metadata.length - 2;
                                            if (lastGroup >= 0) {
                                                int group = 0;
                                                while (true) {
                                                    long word = metadata[group];
                                                    // each metadata byte below 0x80 marks a filled slot
                                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                        // Gives 8 slots for every group before the last and
                                                        // 7 for the last: with lastGroup 3, group 1 gives
                                                        // ~(-2) = 1, shifted to 0, so 8, while group 3 gives
                                                        // ~0 = -1, shifted to 1, so 7.
                                                        int slots = 8 - (~(group - lastGroup) >>> 31);
                                                        for (int slot = 0; slot < slots; slot++) {
                                                            if ((word & 0xffL) < 128L) {
                                                                // The element index is group times eight plus slot,
                                                                // matching the byte read from the low end of word,
                                                                // which is shifted right by eight after each slot.
                                                                onChanged.invoke(elements[(group << 3) + slot]);
                                                            }
                                                            word >>= 8;
                                                        }
                                                        // A group scanned with fewer than 8 slots is the
                                                        // last one, so the walk stops there.
                                                        if (slots != 8) {
                                                            break;
                                                        }
                                                    }
                                                    if (group == lastGroup) {
                                                        break;
                                                    }
                                                    group++;
                                                }
                                            }
                                            invalidated.clear();
                                        }
                                    } finally {
                                        // Clearing the flag in finally keeps a throwing onChanged
                                        // callback from blocking every later pass.
                                        notifier.notifying = false;
                                    }
                                }
                            }
                        } while (notifier.drainChanges());
                        return UnitValue.INSTANCE;
                    }
                case 16:
                    {
                        CachedNode node = (CachedNode) this.target;
                        // Dropping the cached value and invalidating measurement, draw and
                        // semantics makes the node recompute all three from fresh data.
                        node.cachedValue = null;
                        LayoutModifierNodeKt.invalidateMeasurement(node);
                        DrawModifierNodeKt.invalidateDraw(node);
                        SemanticsModifierNodeKt.invalidateSemantics(node);
                        return Boolean.TRUE;
                    }
                case 17:
                    {
                        ToolbarFix toolbar = (ToolbarFix) this.target;
                        int unused = ToolbarFix.U;
                        // Reads Toolbar's private mHiddenViews by reflection; a value of another
                        // type, including null, gives null, while a missing field propagates as
                        // NoSuchFieldException.
                        Field declaredField = Toolbar.class.getDeclaredField("mHiddenViews");
                        declaredField.setAccessible(true);
                        Object hiddenViews = declaredField.get(toolbar);
                        return hiddenViews instanceof ArrayList ? (ArrayList) hiddenViews : result;
                    }
                case 18:
                    {
                        TripleWord word = (TripleWord) this.target;
                        // Shifts by 32 twice and ORs in each part; when every part fits in 32
                        // unsigned bits this equals high·2^64 + middle·2^32 + low, so high 1,
                        // middle 0, low 5 gives 18446744073709551621.
                        return BigInteger.valueOf(word.high).shiftLeft(32).or(BigInteger.valueOf(word.middle)).shiftLeft(32)
                                .or(BigInteger.valueOf(word.low));
                    }
                case 19:
                    {
                        WorkerService service = (WorkerService) this.target;
                        boolean running = WorkerService.running;
                        // Each call returns a new WorkerBinder wrapping this service.
                        return new WorkerBinder(service);
                    }
                case 20:
                    {
                        Bundle arguments = ((XmlBSDFragment) this.target).getArguments();
                        // Returns the CharSequence under "text", or null when there are no
                        // arguments.
                        return arguments != null ? arguments.getCharSequence("text") : result;
                    }
                default:
                    {
                        // Any kind above 20 or below 0 lands here and returns the package name
                        // extra, or the empty string when it is absent.
                        BaseBundle arguments = ((XposedInfoDialogFragment) this.target).getArguments();
                        if (arguments != null) {
                            result = arguments.getString("android.intent.extra.PACKAGE_NAME");
                        }
                        return result == null ? "" : result;
                    }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * Opens the archive read-only just long enough to build its index, then pairs the resulting
     * ArchiveFileSystem with ClassLoaderFileSystem.ROOT.
     */
    private static ValuePair openArchive(FilePath archivePath, StorageSystem system) throws IOException {
        RandomAccessHandle handle = system.openReadOnly(archivePath);
        ArchiveFileSystem archive;
        try {
            archive = readArchive(handle, archivePath, system);
        } catch (Throwable error) {
            if (handle != null) {
                try {
                    handle.close();
                } catch (Throwable closeError) {
                    Throwables.addSuppressed(error, closeError);
                }
            }
            throw error;
        }
        // After a successful read, a failure to close the handle is ignored and the archive is
        // still returned.
        try {
            handle.close();
        } catch (Throwable ignored) {
        }
        FilePath root = ClassLoaderFileSystem.ROOT;
        return new ValuePair(archive, root);
    }

    /**
     * Finds the end record by scanning backwards from the file end, replaces its values from the
     * zip64 record when a locator is present, then reads every central directory entry and indexes
     * the kept ones.
     */
    private static ArchiveFileSystem readArchive(RandomAccessHandle handle, FilePath archivePath,
            StorageSystem system) throws IOException {
        long size = handle.size();
        // A file shorter than 22 bytes cannot hold the end record and is rejected at once.
        long scanOffset = size - 22L;
        if (scanOffset < 0L) {
            throw new IOException("not a zip: size=" + handle.size());
        }
        // The scan moves back one byte at a time and gives up below size − 65558; a 100000-byte
        // file is checked from offset 99978 down to 34442, while a smaller file may be scanned
        // down to offset 0.
        long stopOffset = Math.max(size - 65558L, 0L);
        long entryIndex = 0L;
        while (true) {
            // A fresh buffered source is opened at each candidate offset and closed before the
            // next one.
            BufferedByteSource source = new BufferedByteSource(handle.sourceAt(scanOffset));
            EndRecord record = null;
            int commentLength = 0;
            try {
                // end of central directory signature
                if (source.readIntLe() == 101010256) {
                    int diskNumber = source.readShortLe() & 0xffff;
                    int directoryDisk = source.readShortLe() & 0xffff;
                    long entryCount = source.readShortLe() & 0xffff;
                    // The entry count on this disk must equal the total, and both disk numbers
                    // must be zero; anything else is treated as spanned and refused.
                    if (entryCount != (source.readShortLe() & 0xffff) || diskNumber != 0 || directoryDisk != 0) {
                        throw new IOException("unsupported zip: spanned");
                    }
                    // Skips the central directory size, which is not used.
                    source.skip(4L);
                    long directoryOffset = source.readIntLe() & 0xffffffffL;
                    commentLength = source.readShortLe() & 0xffff;
                    record = new EndRecord(entryCount, directoryOffset, commentLength);
                    source.readUtf8(commentLength);
                }
            } catch (Throwable error) {
                // Any exception while reading a candidate closes the source and ends the scan with
                // that error rather than trying an earlier offset.
                source.close();
                throw error;
            }
            source.close();
            if (record == null) {
                scanOffset += -1L;
                if (scanOffset < stopOffset) {
                    throw new IOException("not a zip: end of central directory signature not found");
                }
                continue;
            }

            // A zip64 locator, if present, sits 20 bytes before the end record; it is only checked
            // when that position lies past the file start.
            long locatorOffset = scanOffset - 20L;
            if (locatorOffset > 0L) {
                BufferedByteSource locator = new BufferedByteSource(handle.sourceAt(locatorOffset));
                try {
                    // zip64 end of central directory locator signature
                    if (locator.readIntLe() == 117853008) {
                        int zip64Disk = locator.readIntLe();
                        long zip64Offset = locator.readLongLe();
                        int totalDisks = locator.readIntLe();
                        // Only a single-disk archive with the zip64 record on disk 0 is accepted;
                        // any other locator is refused as spanned.
                        if (totalDisks == 1 && zip64Disk == 0) {
                            BufferedByteSource zip64 = new BufferedByteSource(handle.sourceAt(zip64Offset));
                            try {
                                int signature = zip64.readIntLe();
                                if (signature != 101075792) {
                                    throw new IOException("bad zip: expected " + ZipHelper.toHex(101075792)
                                            + " but was " + ZipHelper.toHex(signature));
                                }
                                zip64.skip(12L);
                                int diskNumber = zip64.readIntLe();
                                int directoryDisk = zip64.readIntLe();
                                long entryCount = zip64.readLongLe();
                                if (entryCount != zip64.readLongLe() || diskNumber != 0 || directoryDisk != 0) {
                                    throw new IOException("unsupported zip: spanned");
                                }
                                zip64.skip(8L);
                                long directoryOffset = zip64.readLongLe();
                                // The zip64 count and offset replace the 16-bit and 32-bit values,
                                // while the comment length from the end record is kept.
                                record = new EndRecord(entryCount, directoryOffset, commentLength);
                            } catch (Throwable error) {
                                try {
                                    zip64.close();
                                } catch (Throwable closeError) {
                                    Throwables.addSuppressed(error, closeError);
                                }
                                throw error;
                            }
                            zip64.close();
                        } else {
                            throw new IOException("unsupported zip: spanned");
                        }
                    }
                } catch (Throwable error) {
                    try {
                        locator.close();
                    } catch (Throwable closeError) {
                        Throwables.addSuppressed(error, closeError);
                    }
                    throw error;
                }
                locator.close();
            }

            ArrayList<ZipEntryRecord> entries = new ArrayList<>();
            BufferedByteSource directory = new BufferedByteSource(handle.sourceAt(record.directoryOffset));
            try {
                long entryCount = record.entryCount;
                while (entryIndex < entryCount) {
                    ZipEntryRecord entry = ZipHelper.readEntry(directory);
                    // Each local header must lie before the central directory; an entry pointing
                    // at or past it makes the whole archive fail.
                    if (entry.offset >= record.directoryOffset) {
                        throw new IOException("bad zip: local file header offset >= central directory offset");
                    }
                    FilePath root = ClassLoaderFileSystem.ROOT;
                    // Entries whose path keepPath rejects are still read and counted but left out
                    // of the index.
                    if (PathUtils.keepPath(entry.path)) {
                        entries.add(entry);
                    }
                    entryIndex += 1L;
                }
            } catch (Throwable error) {
                try {
                    directory.close();
                } catch (Throwable closeError) {
                    Throwables.addSuppressed(error, closeError);
                }
                throw error;
            }
            directory.close();
            // buildIndex turns the kept entries into an ordered map, which ArchiveFileSystem
            // receives along with the archive path and storage system.
            LinkedHashMap index = ZipHelper.buildIndex(entries);
            return new ArchiveFileSystem(archivePath, system, index);
        }
    }

    /**
     * The unchecked cast to T lets any throwable, including checked ones, escape a method that
     * declares none, and the RuntimeException return type lets callers write throw
     * sneakyThrow(error).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
