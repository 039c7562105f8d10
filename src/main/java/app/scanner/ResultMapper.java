package app.scanner;

import android.database.Cursor;

import java.util.List;

public final class ResultMapper implements mapping.Predicate, store.CursorQuery.CursorMapper {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    // kind 0: whether the list holds TRUE; otherwise the first column of the next row, or null
    @Override
    public Object apply(Object o) {
        if (kind == 0) {
            return ((List) o).contains(Boolean.TRUE);
        } else {
            Cursor cursor = (Cursor) o;
            // Reads only the next row. An empty or exhausted cursor yields null, not zero.
            return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
        }
    }
}
