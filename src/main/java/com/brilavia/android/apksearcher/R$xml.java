/*
 * Integer resource IDs for the app's XML resource files, one static field per file, which code
 * passes to resource lookups instead of naming the files.
 */
package com.brilavia.android.apksearcher;

public final class R$xml {
	public static int _generated_res_locale_config = 2132148224;
	public static int album_backup = 2132148225;
	public static int backup_rules = 2132148226;
	public static int cloud_config_params = 2132148227;
	public static int data_extraction_rules = 2132148228;
	public static int filepaths = 2132148229;
	public static int main_split_config = 2132148235;
	public static int main_split_config_foldable = 2132148236;
	public static int settings = 2132148237;
	public static int shortcuts = 2132148238;

}
