/*
 * Holds an app list in two forms: sourceData is the full list given to the constructor, and
 * visibleData is either that same list or a copy without system apps. Filtering happens once, in
 * the constructor, based on FlagsHolder, so a later change of the flag does not refilter. getData
 * returns the full list, not the filtered one. Sections are looked up in sectionMap by key, and a
 * missing key yields the shared EmptyListHolder list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public abstract class ExpandableDataSource
        implements SectionedSource
{
    public final List sourceData;
    public final List visibleData;
    public final TreeMap sectionMap;

    @Override
    public final List getData()
    {
        return sourceData;
    }

    public abstract Integer sectionKeyAt(int index);

    @Override
    public List getSection(int key)
    {
        List result = (List) sectionMap.get(key);
        return result == null ? EmptyListHolder.INSTANCE : result;
    }

    public ExpandableDataSource(List data)
    {
        sourceData = data;
        sectionMap = new TreeMap();
        FlagsHolder flagsHolder = FlagsHolder.INSTANCE;
        // When the flag is off, every element must be an AppItem and those with isSystem set are
        // left out; when it is on, visibleData is the same list object as sourceData.
        boolean enabled = flagsHolder.isEnabled();

        List sourceView;
        if (!enabled)
        {
            ArrayList filtered = new ArrayList();
            for (Object element : data)
            {
                if (!((AppItem)element).isSystem)
                {
                    filtered.add(element);
                }
            }
            sourceView = filtered;
        }
        else
        {
            sourceView = data;
        }
        visibleData = sourceView;
    }



}
