/*
 * Holds styleable tables for custom views: each int array lists attribute resource IDs in
 * ascending order, and each companion int field is a position within the array named by its
 * prefix. A view reads its XML attributes by passing an array to the theme's styled-attribute
 * lookup and then indexing the result with these positions. Changing an array's contents or order
 * without updating its index fields would make those reads return another attribute's value.
 */
package com.brilavia.android.apksearcher;

public final class R$styleable {
	public static int AlbumItemView_albumItemSubtitle = 0;
	public static int AlbumItemView_albumItemTitle = 1;
	public static int AlbumItemView_itemIcon = 2;
	public static int AlbumItemView_itemIconTint = 3;
	public static int[] AlbumItemView = {
		2130968632, 2130968633, 2130969343, 2130969347
	};
	public static int AlbumMaterialCard_albumCardBorderColor = 0;
	public static int AlbumMaterialCard_albumCardViewColorSurface = 1;
	public static int[] AlbumMaterialCard = {
		2130968630, 2130968631
	};
	public static int AppInfoItemView_infoBackgroundTint = 0;
	public static int AppInfoItemView_infoSrc = 1;
	public static int AppInfoItemView_itemTitle = 2;
	public static int[] AppInfoItemView = {
		2130969325, 2130969326, 2130969369
	};
	public static int AppsListLoadingView_alvAxisTilt = 0;
	public static int AppsListLoadingView_alvHighlightStrength = 1;
	public static int AppsListLoadingView_alvRotationDuration = 2;
	public static int AppsListLoadingView_alvSurfaceSrc = 3;
	public static int[] AppsListLoadingView = {
		2130968647, 2130968648, 2130968649, 2130968650
	};
	public static int BottomSheetHeaderView_bottomSheetHeaderHandlerColor = 0;
	public static int BottomSheetHeaderView_bottomSheetHeaderHandlerColorActivated = 1;
	public static int[] BottomSheetHeaderView = {
		2130968740, 2130968741
	};
	/**
	 * These indices follow the array's ascending ID order, not the order of the names, so textSize
	 * is position 0 and the ccv_ attributes start at 6, after the six android_ entries.
	 */
	public static int CheckableChipView_android_checked = 3;
	public static int CheckableChipView_android_color = 5;
	public static int CheckableChipView_android_padding = 2;
	public static int CheckableChipView_android_text = 4;
	public static int CheckableChipView_android_textColor = 1;
	public static int CheckableChipView_android_textSize = 0;
	public static int CheckableChipView_ccv_checkedTextColor = 6;
	public static int CheckableChipView_ccv_clearIcon = 7;
	public static int CheckableChipView_ccv_foreground = 8;
	public static int CheckableChipView_ccv_outlineColor = 9;
	public static int CheckableChipView_ccv_outlineCornerRadius = 10;
	public static int CheckableChipView_ccv_outlineWidth = 11;
	/**
	 * Twelve entries, matching the twelve index fields 0 through 11 above.
	 */
	public static int[] CheckableChipView = {
		16842901, 16842904, 16842965, 16843014, 16843087, 16843173, 2130968793,
		2130968794, 2130968795, 2130968796, 2130968797, 2130968798
	};
	public static int SnapshotClassIndicatorView_icon = 0;
	public static int SnapshotClassIndicatorView_indicator = 1;
	public static int SnapshotClassIndicatorView_text = 2;
	public static int[] SnapshotClassIndicatorView = {
		2130969293, 2130969318, 2130970069
	};

}
