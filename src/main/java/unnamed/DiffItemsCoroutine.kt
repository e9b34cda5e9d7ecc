/*
 * Builds the list of rows for one SnapshotDiffItem and sends it to the view model's itemsFlow. It
 * runs as a two-state suspend lambda: label 0 does all the work, and label 1 only finishes after
 * the send resumes. Rows are added in a fixed order: native library rows from nativeLibDiff first,
 * then whatever addComponentItems appends for services, activities, receivers and providers, then
 * permissionsDiff rows, then metadataDiff rows. Each diff node holds its old and new values as
 * JSON text, which the shared JsonHolder adapter parses.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import com.ixrara.libchecker.features.snapshot.detail.bean.SnapshotDiffItem
import com.ixrara.libchecker.features.snapshot.detail.ui.SnapshotDetailActivity
import com.ixrara.libchecker.features.statistics.bean.LibStringItem
import java.util.Locale
import kotlin.math.abs

class DiffItemsCoroutine(
    @JvmField val viewModel: SnapshotViewModel,
    @JvmField val activity: SnapshotDetailActivity,
    @JvmField val diffItem: SnapshotDiffItem,
    completion: Continuation<Any?>?
) : AbstractSuspendLambda(2, completion), TwoArgFunction {

    /**
     * Resume point: 0 before the work has run, and 1 once the list has been handed to itemsFlow.
     * Any other value is reported as an illegal state.
     */
    @JvmField
    var label: Int = 0

    /**
     * Makes a fresh instance with the same view model, activity and item. The second argument is
     * not kept, because this lambda reads everything from its own fields.
     */
    override fun p(el: Continuation<Any?>, o: Any?): Continuation<Any?> {
        return DiffItemsCoroutine(viewModel, activity, diffItem, el)
    }

    /**
     * Each invocation runs on a new instance from p, so its label starts at 0 and the whole list
     * is rebuilt.
     */
    override fun m(o: Any?, o1: Any?): Any? {
        val scope = o as CoroutineScope
        return (p(o1 as Continuation<Any?>, scope) as DiffItemsCoroutine).s(UnitHolder.UNIT)
    }

    override fun s(result: Any?): Any? {
        val item = diffItem
        val metadataNode = item.metadataDiff
        val permissionsNode = item.permissionsDiff
        val nativeNode = item.nativeLibDiff

        // A non-zero label means s is being resumed after the send at the end. Only label 1 is
        // valid, and it just rethrows a failed result.
        if (label != 0) {
            if (label != 1) {
                CoroutineStateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            SuspendLambdaHelpers.throwOnFailure(result)
            return UnitHolder.UNIT
        }

        SuspendLambdaHelpers.throwOnFailure(result)

        // Collects every row in send order; four sections below fill it, and it goes to itemsFlow
        // as one list.
        val list = ArrayList<Any?>()

        // The old native value is cast to a non-null String, so a null oldValue throws here. A
        // value that fails to parse only logs the error and becomes an empty list.
        val jsonA = nativeNode.oldValue as String
        val adapterA = JsonHolder.instance
        val listA = (try {
            adapterA.a(
                JsonTypeHelpers.listType(*arrayOf(LibStringItem::class.java)),
                JsonConstants.NO_ANNOTATIONS,
                null
            ).b(jsonA)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }) as List<*>?

        val jsonB = nativeNode.newValue as String?
        val listB = if (jsonB != null) {
            (try {
                adapterA.a(
                    JsonTypeHelpers.listType(*arrayOf(LibStringItem::class.java)),
                    JsonConstants.NO_ANNOTATIONS,
                    null
                ).b(jsonB)
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }) as List<*>?
        } else {
            null
        }

        // If the old list failed to parse, every new entry ends up as a row with kind 0. If the
        // new value is null or cannot be parsed, itemsB is null and no native rows are produced at
        // all.
        @Suppress("UNCHECKED_CAST")
        val itemsA = listA as List<LibStringItem>? ?: emptyList()
        @Suppress("UNCHECKED_CAST")
        val itemsB = listB as List<LibStringItem>?

        val diffList = ArrayList<DiffRow>()

        if (itemsB != null) {
            // The copies are trimmed below until only unmatched names remain in each; itemsA
            // itself stays intact for the name lookups in the loop.
            val copyA = ArrayList(itemsA)
            val copyB = ArrayList(itemsB)
            val removedA = ArrayList<LibStringItem>()

            for (nativeB in copyB) {
                // Matching is by name only and takes the first old entry with that name. Two new
                // entries named x against one old x both match it, and each adds an entry to
                // removedA. The second removal from copyA then finds nothing, so neither duplicate
                // appears as added.
                val nativeA = itemsA.firstOrNull { EqualityHelpers.areEqual(it.name, nativeB.name) }
                if (nativeA != null) {
                    val sizeA = nativeA.size
                    val sizeB = nativeB.size
                    // An equal size yields no row, but the pair is still recorded as matched, so
                    // it is listed neither as added nor as removed.
                    if (sizeA != sizeB) {
                        val delta = sizeB - sizeA
                        val builder = SpannableStringBuilder()
                        // The first line of the text is old size → new size, both formatted by
                        // SizeFormatter.
                        builder.append("${SizeFormatter.format(activity, sizeA, true)} → ${SizeFormatter.format(activity, nativeB.size, true)}")
                        builder.append('\n')

                        val color = ColorAlphaHelpers.withAlpha(-16777216, 165)
                        val span = ForegroundColorSpan(color)
                        // The span starts after the newline, so only the second line (change and
                        // percentage) gets the color.
                        val start = builder.length

                        // A plus sign is written only for growth; a shrinking delta reaches
                        // SizeFormatter as a negative number.
                        if (delta > 0L) builder.append("+")
                        builder.append(SizeFormatter.format(activity, delta, true))
                        builder.append(", ")
                        if (delta > 0L) builder.append("+")

                        // The change is relative to the old size. Example: 1000 → 1500 gives delta
                        // 500 and 0.5, printed as +50.0%; 100000 → 100050 gives 0.0005, below the
                        // 0.001 cutoff, printed as +<0.1%.
                        val percentage = delta.toFloat() / sizeA
                        if (abs(percentage) < 0.001f) {
                            // Tiny shrinkage gets its minus sign here, because no plus was written
                            // above for a negative delta.
                            if (percentage < 0.0f) builder.append("-")
                            builder.append("<0.1%")
                        } else {
                            // This uses the device locale, so the decimal separator can differ,
                            // e.g. 50,0% instead of 50.0%.
                            builder.append(String.format(Locale.getDefault(), "%.1f%%", *arrayOf(percentage * 100.0f)))
                        }

                        builder.setSpan(span, start, builder.length, 17)
                        val spannedResult = SpannedString(builder)
                        // The name fills both of the first two DiffRow fields. Kind 2 sets these
                        // size-change rows apart from the 1 and 0 used for the leftovers below.
                        val packageName = nativeA.name
                        diffList.add(DiffRow(packageName, packageName, spannedResult, 2, 0))
                    }
                    removedA.add(nativeB)
                }
            }

            // Each match removes one same-named entry from each copy, leaving old-only names in
            // copyA and new-only names in copyB.
            for (entry in removedA) {
                copyA.remove(copyA.firstOrNull { EqualityHelpers.areEqual(it.name, entry.name) })
                copyB.remove(copyB.firstOrNull { EqualityHelpers.areEqual(it.name, entry.name) })
            }

            // Old-only entries get kind 1 and new-only entries kind 0, each with its text from
            // LibItemLabels.
            for (entry in copyA) {
                val packageName = entry.name
                val label = LibItemLabels.getLabel(activity, entry)
                diffList.add(DiffRow(packageName, packageName, label, 1, 0))
            }

            for (entry in copyB) {
                val packageName = entry.name
                val label = LibItemLabels.getLabel(activity, entry)
                diffList.add(DiffRow(packageName, packageName, label, 0, 0))
            }
        }

        // Native rows come first; addComponentItems then appends to the same list in the order of
        // the codes 1 to 4.
        list.addAll(diffList)
        val servicesNode = item.servicesDiff
        val model = viewModel
        SnapshotViewModel.addComponentItems(model, list, servicesNode, 1)
        SnapshotViewModel.addComponentItems(model, list, item.activitiesDiff, 2)
        SnapshotViewModel.addComponentItems(model, list, item.receiversDiff, 3)
        SnapshotViewModel.addComponentItems(model, list, item.providersDiff, 4)

        // Permission values are parsed as plain string lists and turned into sets, which drops
        // duplicates and order. The same null and parse-failure rules as for native libraries
        // apply.
        val libsA = permissionsNode.oldValue as String
        val listA2 = (try {
            adapterA.a(
                JsonTypeHelpers.listType(*arrayOf(String::class.java)),
                JsonConstants.NO_ANNOTATIONS,
                null
            ).b(libsA)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }) as List<*>?

        @Suppress("UNCHECKED_CAST")
        val oldPermissions = IterableHelpers.toSet(listA2 as List<String>? ?: emptyList())

        val libsB = permissionsNode.newValue as String?
        val listB2 = if (libsB != null) {
            (try {
                adapterA.a(
                    JsonTypeHelpers.listType(*arrayOf(String::class.java)),
                    JsonConstants.NO_ANNOTATIONS,
                    null
                ).b(libsB)
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }) as List<*>?
        } else {
            null
        }

        val newPermissions = if (listB2 != null) IterableHelpers.toSet(listB2) else null

        val jniList = ArrayList<DiffRow>()
        // With no usable new value this section adds nothing. Otherwise the set differences give
        // the rows: old {A, B} and new {B, C} yield A with kind 1 and C with kind 0, both with
        // empty text and type 7.
        val resultList = if (newPermissions == null) emptyList<DiffRow>() else {
            val removedJni = SetHelpers.minus(oldPermissions, newPermissions as Iterable<*>)
            val addedJni = SetHelpers.minus(newPermissions, oldPermissions as Iterable<*>)
            @Suppress("UNCHECKED_CAST")
            for (lib in removedJni as Set<String>) {
                jniList.add(DiffRow(lib, lib, "", 1, 7))
            }
            @Suppress("UNCHECKED_CAST")
            for (lib in addedJni as Set<String>) {
                jniList.add(DiffRow(lib, lib, "", 0, 7))
            }
            jniList as List<DiffRow>
        }

        list.addAll(resultList)

        // Metadata entries use the same name matching and leftover removal as native libraries,
        // but they compare source instead of size.
        val dependentsA = metadataNode.oldValue as String
        val depList = (try {
            adapterA.a(
                JsonTypeHelpers.listType(*arrayOf(LibStringItem::class.java)),
                JsonConstants.NO_ANNOTATIONS,
                null
            ).b(dependentsA)
        } catch (ex: Exception) {
            ex.printStackTrace()
            null
        }) as List<*>?

        @Suppress("UNCHECKED_CAST")
        val depsA = depList as List<LibStringItem>? ?: emptyList()

        val dependentsB = metadataNode.newValue as String?
        val depListB = if (dependentsB != null) {
            (try {
                adapterA.a(
                    JsonTypeHelpers.listType(*arrayOf(LibStringItem::class.java)),
                    JsonConstants.NO_ANNOTATIONS,
                    null
                ).b(dependentsB)
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }) as List<*>?
        } else {
            null
        }

        @Suppress("UNCHECKED_CAST")
        val depsB = depListB as List<LibStringItem>?

        val depDiffList = ArrayList<DiffRow>()
        if (depsB != null) {
            val copyDepsA = ArrayList(depsA)
            val copyDepsB = ArrayList(depsB)
            val removedDeps = ArrayList<LibStringItem>()

            for (depB in copyDepsB) {
                val depA = depsA.firstOrNull { EqualityHelpers.areEqual(it.name, depB.name) }
                if (depA != null) {
                    val pathA = depA.source
                    // A changed source gives the text old → new, with a missing source shown as
                    // empty, e.g. lib/a → lib/b.
                    if (!EqualityHelpers.areEqual(pathA, depB.source)) {
                        val prefixA = pathA ?: ""
                        val suffixB = depB.source ?: ""
                        val message = "$prefixA → $suffixB"
                        val packageName = depA.name
                        depDiffList.add(DiffRow(packageName, packageName, message, 2, 8))
                    }
                    removedDeps.add(depB)
                }
            }

            for (dep in removedDeps) {
                copyDepsA.remove(copyDepsA.firstOrNull { EqualityHelpers.areEqual(it.name, dep.name) })
                copyDepsB.remove(copyDepsB.firstOrNull { EqualityHelpers.areEqual(it.name, dep.name) })
            }

            for (dep in copyDepsA) {
                val packageName = dep.name
                // Leftover entries show their own source, or empty text if it is null.
                val path = dep.source ?: ""
                depDiffList.add(DiffRow(packageName, packageName, path, 1, 8))
            }

            for (dep in copyDepsB) {
                val packageName = dep.name
                val path = dep.source ?: ""
                depDiffList.add(DiffRow(packageName, packageName, path, 0, 8))
            }
        }

        list.addAll(depDiffList)

        val channel = viewModel.itemsFlow
        // label is set before the send so that, if the send suspends, the resume enters the
        // label-1 branch instead of rebuilding the list.
        label = 1
        val sendResult = channel.d(list, this)

        // A suspended send is passed up unchanged; otherwise the lambda finishes with Unit at
        // once.
        if (sendResult === CoroutineSuspendedMarker.COROUTINE_SUSPENDED) {
            return sendResult
        }
        return UnitHolder.UNIT
    }
}
