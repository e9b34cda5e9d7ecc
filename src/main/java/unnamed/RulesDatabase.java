package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The rules database, "lcrules_database", the one the cloud rules dialog downloads: a rule a row
 * of rules_table, for a library's name (or, where regex is 1, a pattern its names match) and type
 * (as the reference types number them), with its label and what the library's detail shows.
 */
public final class RulesDatabase extends SQLiteOpenHelper {
    public static final String NAME = "lcrules_database";

    public RulesDatabase(Context context) {
        super(context, NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `rules_table` (`name` TEXT NOT NULL, `type` INTEGER NOT NULL, `label` TEXT NOT NULL, "
                + "`regex` INTEGER NOT NULL DEFAULT 0, `team` TEXT, `contributors` TEXT, `description` TEXT, `source_link` TEXT, "
                + "PRIMARY KEY(`name`, `type`))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
