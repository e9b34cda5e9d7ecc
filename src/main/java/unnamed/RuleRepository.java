package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.brilavia.android.apksearcher.AndroidInspectorApplication;
import com.brilavia.android.apksearcher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The pattern rules of a context, as loaded into it; INSTANCE finds the rule of a library in the
 * app's rules database.
 */
public final class RuleRepository {
    public static final RuleRepository INSTANCE = new RuleRepository(AndroidInspectorApplication.instance);

    public final Context context;
    public final List<PatternRule> rules = new ArrayList<>();

    public RuleRepository(Context context) {
        this.context = context;
    }

    /**
     * The rule of the library of that name and type, or null: the rule for the name itself, else,
     * with useRegex, the first pattern rule of the type the name matches. It answers without
     * suspending; the continuation is the caller's. Each look opens the database afresh, so a
     * downloaded one is read at once.
     */
    public Object getRule(String name, int type, boolean useRegex, Object continuation) {
        try (RulesDatabase rulesDatabase = new RulesDatabase(this.context)) {
            SQLiteDatabase db = rulesDatabase.getReadableDatabase();
            try (Cursor cursor = db.rawQuery("SELECT `label` FROM `rules_table` WHERE `name` = ? AND `type` = ? AND `regex` = 0",
                    new String[]{name, String.valueOf(type)})) {
                if (cursor.moveToFirst()) {
                    return new LibRule(cursor.getString(0), R.drawable.ic_sdk_placeholder);
                }
            }
            if (useRegex) {
                try (Cursor cursor = db.rawQuery("SELECT `name`, `label` FROM `rules_table` WHERE `type` = ? AND `regex` = 1",
                        new String[]{String.valueOf(type)})) {
                    while (cursor.moveToNext()) {
                        if (name.matches(cursor.getString(0))) {
                            return new LibRule(cursor.getString(1), R.drawable.ic_sdk_placeholder);
                        }
                    }
                }
            }
            return null;
        }
    }
}
