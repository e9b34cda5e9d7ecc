package unnamed;

public final class QueryFactory implements ValueHolder {
    public final int kind;
    public final ResourceHelper db;
    public final String sql;

    public QueryFactory(ResourceHelper resourceHelper, String sql, int kind) {
        this.kind = kind;
        this.db = resourceHelper;
        this.sql = sql;
    }

    @Override
    public final Object getValue2() {
        int kind = this.kind;
        ResourceHelper resourceHelper = this.db;
        String name = this.sql;
        switch (kind) {
            case 0:
                SqliteDatabase openDatabase = resourceHelper.openDatabase(name);
                zb5.v(openDatabase, "PRAGMA query_only = 1");
                return openDatabase;
            default:
                return resourceHelper.openDatabase(name);
        }
    }
}
