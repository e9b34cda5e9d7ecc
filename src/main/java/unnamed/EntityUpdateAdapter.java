/*
 * Room adapter whose integer type picks one of four statements and its matching binder: update an
 * app item, update a timestamp row, delete a snapshot by id, or delete a tracked package.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class EntityUpdateAdapter extends EntityDeleteOrUpdateAdapter {
    public final int type;

    public EntityUpdateAdapter(int type) {
        this.type = type;
    }

    /**
     * Each case binds values in the order of the placeholders in the query of the same type, so
     * the two switches must change together.
     */
    @Override
    public final void bind(SQLiteStatement statement, Object obj) {
        switch (this.type) {
            case 0:
                AppItem item = (AppItem) obj;
                String packageName = item.packageName;
                // The package name is bound twice: at 1 for SET and again at 12 for WHERE, so the
                // row is matched by its current key.
                statement.bindText(1, packageName);
                statement.bindText(2, item.label);
                statement.bindText(3, item.versionName);
                statement.bindLong(4, item.versionCode);
                statement.bindLong(5, item.installedTime);
                statement.bindLong(6, item.lastUpdatedTime);
                // SQLite has no boolean type, so true is stored as 1 and false as 0.
                statement.bindLong(7, item.isSystem ? 1L : 0L);
                statement.bindLong(8, item.abi);
                statement.bindLong(9, item.features);
                statement.bindLong(10, item.targetApi);
                statement.bindLong(11, item.variant);
                statement.bindText(12, packageName);
                break;
            case 1:
                TimeStampItem record = (TimeStampItem) obj;
                // The timestamp is both a value to set and the WHERE key, so it is bound at 1 and
                // at 4.
                statement.bindLong(1, record.timestamp);
                String topApps = record.topApps;
                // A null string must go through bindNull, because bindText takes text.
                if (topApps == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, topApps);
                }
                String systemProps = record.systemProps;
                if (systemProps == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, systemProps);
                }
                statement.bindLong(4, record.timestamp);
                break;
            case 2:
                Integer num = ((SnapshotItem) obj).snapshotId;
                // A snapshot without an id binds NULL, and "id = NULL" matches no row in SQL, so
                // nothing is deleted.
                if (num == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, num.intValue());
                }
                break;
            // Any type other than 0, 1 or 2 falls through to the track delete.
            default:
                statement.bindText(1, ((TrackItem) obj).packageName);
                break;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.type) {
            case 0:
                // UPDATE OR ABORT stops the statement and rolls back its changes on a constraint
                // conflict.
                return "UPDATE OR ABORT `item_table` SET `packageName` = ?,`label` = ?,`versionName` = ?,`versionCode` = ?,`installedTime` = ?,`lastUpdatedTime` = ?,`isSystem` = ?,`abi` = ?,`features` = ?,`targetApi` = ?,`variant` = ? WHERE `packageName` = ?";
            case 1:
                return "UPDATE OR ABORT `timestamp_table` SET `timestamp` = ?,`topApps` = ?,`systemProps` = ? WHERE `timestamp` = ?";
            case 2:
                return "DELETE FROM `snapshot_table` WHERE `id` = ?";
            default:
                return "DELETE FROM `track_table` WHERE `packageName` = ?";
        }
    }
}
