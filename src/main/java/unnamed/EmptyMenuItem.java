/*
 * MenuItem that carries no data and ignores all changes. Getters report no title, icon, intent,
 * submenu, action view or provider, ids and order of 0, the null character as shortcuts, and false
 * for every state such as enabled, visible, checked and checkable. Setters ignore their arguments
 * and return null rather than this, so a chained call like setTitle(...).setIcon(...) throws
 * NullPointerException.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class EmptyMenuItem
        implements MenuItem
{

    public EmptyMenuItem()
    {
    }

    /**
     * Returns false because there is no action view to collapse, and expandActionView likewise
     * never expands.
     */
    @Override
    public boolean collapseActionView()
    {
        return false;
    }

    @Override
    public boolean expandActionView()
    {
        return false;
    }

    @Override
    public ActionProvider getActionProvider()
    {
        return null;
    }

    @Override
    public View getActionView()
    {
        return null;
    }

    public char getAlphabeticShortcut()
    {
        return '\0';
    }

    /**
     * Group id, item id and order are all 0, so this item cannot be told apart by those values
     * from any other item that also uses zeros.
     */
    public int getGroupId()
    {
        return 0;
    }

    @Override
    public Drawable getIcon()
    {
        return null;
    }

    @Override
    public Intent getIntent()
    {
        return null;
    }

    public int getItemId()
    {
        return 0;
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo()
    {
        return null;
    }

    public char getNumericShortcut()
    {
        return '\0';
    }

    public int getOrder()
    {
        return 0;
    }

    @Override
    public SubMenu getSubMenu()
    {
        return null;
    }

    @Override
    public CharSequence getTitle()
    {
        return null;
    }

    @Override
    public CharSequence getTitleCondensed()
    {
        return null;
    }

    /**
     * Consistent with getSubMenu returning null.
     */
    @Override
    public boolean hasSubMenu()
    {
        return false;
    }

    @Override
    public boolean isActionViewExpanded()
    {
        return false;
    }

    @Override
    public boolean isCheckable()
    {
        return false;
    }

    @Override
    public boolean isChecked()
    {
        return false;
    }

    /**
     * Code that checks isEnabled or isVisible before acting on an item will treat this one as
     * disabled and hidden.
     */
    @Override
    public boolean isEnabled()
    {
        return false;
    }

    @Override
    public boolean isVisible()
    {
        return false;
    }

    /**
     * This setter and every one after it drops its input; reads afterwards still return the fixed
     * empty values above.
     */
    public MenuItem setActionProvider(ActionProvider provider)
    {
        return null;
    }

    public MenuItem setActionView(View view)
    {
        return null;
    }

    public MenuItem setActionView(int i)
    {
        return null;
    }

    public MenuItem setAlphabeticShortcut(char c)
    {
        return null;
    }

    @Override
    public MenuItem setCheckable(boolean checkable)
    {
        return null;
    }

    @Override
    public MenuItem setChecked(boolean checked)
    {
        return null;
    }

    @Override
    public MenuItem setEnabled(boolean enabled)
    {
        return null;
    }

    public MenuItem setIcon(Drawable drawable)
    {
        return null;
    }

    public MenuItem setIcon(int i)
    {
        return null;
    }

    public MenuItem setIntent(Intent intent)
    {
        return null;
    }

    public MenuItem setNumericShortcut(char c)
    {
        return null;
    }

    @Override
    public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener onactionexpandlistener)
    {
        return null;
    }

    @Override
    public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener onmenuitemclicklistener)
    {
        return null;
    }

    public MenuItem setShortcut(char c, char c1)
    {
        return null;
    }

    /**
     * Ignores the flags; unlike the other setters it has no return value.
     */
    public void setShowAsAction(int i)
    {
    }

    public MenuItem setShowAsActionFlags(int i)
    {
        return null;
    }

    public MenuItem setTitle(int i)
    {
        return null;
    }

    public MenuItem setTitle(CharSequence charsequence)
    {
        return null;
    }

    public MenuItem setTitleCondensed(CharSequence charsequence)
    {
        return null;
    }

    public MenuItem setVisible(boolean visible)
    {
        return null;
    }
}
