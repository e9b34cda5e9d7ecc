/*
 * Maps each style name to a distinct int constant held in a public static field, so other code can
 * refer to a style by name rather than by number. The class has no methods and no instance state,
 * and callers read the fields directly. None of the fields is final, so an assignment anywhere
 * changes the value that every later reader sees.
 */
package com.brilavia.android.apksearcher;

/**
 * The final modifier only blocks subclassing; the static fields inside remain assignable.
 */
public final class R$style {
    public static int Agreement_Dialog = 2132017153;
    public static int AlbumMaterialCard = 2132017154;
    public static int App_LibChip_Material3 = 2132017169;
    public static int App_Material3_CardView = 2132017170;
    public static int App_Widget_AdvancedMenuToggle = 2132017171;
    public static int AppListMaterialCard = 2132017172;
    public static int AppTheme = 2132017173;
    public static int AppTheme_Fullscreen = 2132017174;
    public static int AppTheme_Splash = 2132017175;
    public static int Base_AppTheme = 2132017181;
    public static int CalculatorTheme = 2132017471;
    public static int CircularProgress = 2132017475;
    public static int CompatTheme = 2132017476;
    public static int CustomBottomSheet = 2132017477;
    public static int CustomBottomSheetDialog = 2132017479;
    public static int CustomBottomSheetDialog_Md3 = 2132017480;
    /**
     * Fields are ordered by name in character-code order, where an underscore sorts after capital
     * letters. So CustomBottomSheet_Md3 follows CustomBottomSheetDialog_Md3, even though its
     * value, 2132017478, is lower than both dialog entries.
     */
    public static int CustomBottomSheet_Md3 = 2132017478;
    public static int CustomShapeAppearanceBottomSheetDialog = 2132017481;
    public static int GeneralProgressIndicator = 2132017487;
    public static int Platform_Theme_LibChecker = 2132017520;
    public static int Platform_V23_Theme_LibChecker = 2132017526;
    public static int Platform_V26_Theme_LibChecker = 2132017529;
    public static int Platform_V27_Theme_LibChecker = 2132017530;
    public static int Platform_V29_Theme_LibChecker = 2132017531;
    public static int Platform_V31_Theme_LibChecker = 2132017532;
    public static int TextView_MonoSpace = 2132017836;
    public static int TextView_SansSerif = 2132017837;
    public static int TextView_SansSerifBlack = 2132017838;
    public static int TextView_SansSerifCondensed = 2132017839;
    public static int TextView_SansSerifCondensedMedium = 2132017840;
    public static int TextView_SansSerifMedium = 2132017841;
    public static int Theme = 2132017842;
    public static int ThemeOverlay = 2132017955;
    public static int ThemeOverlay_Black = 2132017965;
    public static int ThemeOverlay_Renge = 2132018081;
    /**
     * By the same name ordering, Theme_Ledger sits after ThemeOverlay_Renge even though its value,
     * 2132017871, is smaller. Values do not rise down the list.
     */
    public static int Theme_Ledger = 2132017871;
    public static int Theme_Material3_Dark_LibChecker = 2132017878;
    public static int Theme_Material3_Light_LibChecker = 2132017904;
    public static int Transparent = 2132018084;
    public static int Widget_CheckableChipView = 2132018159;
    public static int Widget_LC_PopupMenu = 2132018173;
}
