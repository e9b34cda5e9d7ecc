/*
 * Holds attribute arrays and the index constants that point into them. Each AboutLibraries_* value
 * is a position in the eight-entry AboutLibraries array, in the same order, and
 * AboutLibrariesTheme_aboutLibrariesStyle is the position of the only entry in
 * AboutLibrariesTheme.
 */
package unnamed;

public abstract class AboutLibrariesAttributes {

   public static int AboutLibraries_aboutLibrariesCardBackground = 0;
   public static int AboutLibraries_aboutLibrariesDescriptionDivider = 1;
   public static int AboutLibraries_aboutLibrariesDescriptionText = 2;
   public static int AboutLibraries_aboutLibrariesDescriptionTitle = 3;
   public static int AboutLibraries_aboutLibrariesOpenSourceDivider = 4;
   public static int AboutLibraries_aboutLibrariesOpenSourceText = 5;
   public static int AboutLibraries_aboutLibrariesOpenSourceTitle = 6;
   public static int AboutLibraries_aboutLibrariesSpecialButtonText = 7;
   public static int AboutLibrariesTheme_aboutLibrariesStyle = 0;
   /**
    * The entry order must match the index constants above, so reordering or removing an entry
    * makes those indexes pick a different value.
    */
   public static int[] AboutLibraries = new int[]{
           2130968578,
           2130968579,
           2130968580,
           2130968581,
           2130968582,
           2130968583,
           2130968584,
           2130968585
   };
   public static int[] AboutLibrariesTheme = new int[]{
           2130968586
   };
}
