/*
 * Maps Comic objects to and from rows of the mh_details table through Room's SQLite wrappers, as
 * the ComicDao implementation. Each read method follows one path: take a pooled RoomSQLiteQuery,
 * bind arguments by 1-based position, run it with DBUtil.query, look up the column indexes once,
 * turn each cursor row into a Comic, then close the cursor and release the query in finally. The
 * single write, insertComic, runs an UPDATE keyed by id through the adapter built in the
 * constructor, inside a transaction on the shared RoomDatabase. All methods block the calling
 * thread and share only the database handle and that adapter.
 */
package app.dao;

import android.database.Cursor;

import app.detail.model.Comic;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no cached rows, so each call sees the table as it is at that moment. Every read method
 * maps the same 18 columns, id plus 17 others, and each mapping block must stay in step with the
 * order of Comic's constructor parameters and the column names in the table.
 */
public final class DetailDaoImpl implements ComicDao {
    
    /**
     * Database handle supplied by the caller. Every query, the transaction in insertComic and the
     * update adapter all run against it.
     */
    public final RoomDatabase __db;
    
    /**
     * Created once in the constructor and reused by every insertComic call. The adapter keeps its
     * compiled UPDATE statement between calls instead of preparing it again each time.
     */
    public final EntityDeletionOrUpdateAdapter<Comic> __updateAdapterOfComic;
    
    public DetailDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // The anonymous adapter supplies two pieces that handle() in insertComic combines: the SQL
        // text with 19 placeholders, and the bind step that fills those placeholders from one
        // Comic.
        this.__updateAdapterOfComic = new EntityDeletionOrUpdateAdapter<Comic>(__db) {
            @Override
            protected String createQuery() {
                // With OR ABORT, a constraint violation makes SQLite undo this statement's changes
                // and report an error, which comes out of handle() as an exception. The SET list
                // fixes placeholder positions 1 to 18 and the WHERE id is position 19. Renaming,
                // adding or reordering a column here means changing the matching index in bind
                // below.
                return "UPDATE OR ABORT `mh_details` SET `id` = ?,`name` = ?,`label` = ?,`img` = ?,`blurb` = ?,`chapter` = ?,`comment` = ?,`sort` = ?,`isLike` = ?,`isCollect` = ?,`readStatus` = ?,`collectTime` = ?,`updateTime` = ?,`preset1` = ?,`preset2` = ?,`preset3` = ?,`preset4` = ?,`preset5` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Comic comic) {
                // comicId is bound twice: at position 1 as the new id value and at position 19 as
                // the WHERE key. The row therefore keeps its id. Changing only one of the two
                // bindings would move the matched row to another id or match a different row.
                stmt.bindLong(1, comic.comicId);
                // Each String field passes through this null check because bindString does not
                // take null. A null field is stored as SQL NULL, and the read methods turn that
                // NULL back into null.
                if (comic.name == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2,comic.name);
                }
                if (comic.label == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3,comic.label);
                }
                if (comic.img == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4,comic.img);
                }
                if (comic.blurb == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5,comic.blurb);
                }
                if (comic.chapter == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6,comic.chapter);
                }
                if (comic.comment == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7,comic.comment);
                }
                if (comic.sort == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8,comic.sort);
                }
                // isLike and isCollect are Java ints, so they cannot be null and are widened to
                // long without loss. getAllComics keeps only rows whose isCollect equals 1, so the
                // value written here decides whether a comic appears in that list.
                stmt.bindLong(9,comic.isLike);
                stmt.bindLong(10,comic.isCollect);
                if (comic.readStatus == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11,comic.readStatus);
                }
                // collectTime and updateTime are primitive longs and are bound directly.
                // collectTime is the sort key of getAllComics, largest value first.
                stmt.bindLong(12,comic.collectTime);
                stmt.bindLong(13,comic.updateTime);
                // The five preset strings follow the same null-to-NULL rule as the other text
                // fields. Positions 14 to 18 must stay aligned with preset1 to preset5 in the SET
                // list above.
                if (comic.preset1 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14,comic.preset1);
                }
                if (comic.preset2 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15,comic.preset2);
                }
                if (comic.preset3 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16,comic.preset3);
                }
                if (comic.preset4 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17,comic.preset4);
                }
                if (comic.preset5 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18,comic.preset5);
                }
                // id for the WHERE clause of the update
                stmt.bindLong(19,comic.comicId);
            }
        };
    }
    
    /**
     * Despite its name, the only statement this method runs is the UPDATE built in the
     * constructor, matched on comic.comicId. It returns the number of rows changed.
     */
    @Override
    public Integer insertComic(final Comic comic) {
        // Room throws here if the call comes from a coroutine context inherited from a suspending
        // transaction while this thread is not inside that transaction. Without the check, the
        // blocking work below would not join that transaction.
        __db.assertNotSuspendingTransaction();
        // begin the transaction, through the auto-closer when there is one
        __db.beginTransaction();
        try {
            // The field is final, so this local refers to the same adapter and its cached
            // statement.
            final EntityDeletionOrUpdateAdapter<Comic> _adapter = __updateAdapterOfComic;
            int _total;
            // handle acquires the shared statement, binds all 19 parameters, executes it and
            // releases the statement again, also when binding or executeUpdateDelete throws.
            _total = _adapter.handle(comic);
            // Marks the transaction for commit only after handle() has returned. If handle()
            // throws, for example on an ABORT from a constraint, this line is skipped and
            // endTransaction in finally rolls the change back.
            __db.setTransactionSuccessful();
            // _total counts the rows whose id equals comic.comicId. Example: with a row of id 7
            // and comicId 7 it is 1 and the change is committed. With no row of that id it is 0,
            // nothing changes, and the empty transaction still commits. The int is boxed to
            // Integer on return.
            return _total;
        } finally {
            // This block runs on every path out of the try, exceptions included, to end what the
            // start of the method began.
            __db.endTransaction();
        }
    }
    
    @Override
    public List<Comic> getComicsPage(final int limit, final int off) {
        // There is no ORDER BY, so rows come in SQLite's own scan order. LIMIT/OFFSET pages are
        // stable only while that order stays the same between calls. Example: limit 20, off 40
        // skips 40 rows and returns at most the next 20.
        final String _sql = "select * from mh_details limit ? offset ?";
        final int _argCount = 2;
        // acquire hands out a query object from Room's shared pool, sized for 2 arguments. It must
        // go back through release() in finally and must not be touched after that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // limit fills the first ? (LIMIT) and off fills the second (OFFSET). In SQLite a negative
        // LIMIT means no upper bound, so limit -1 returns every row after the offset, and a
        // negative OFFSET acts as 0.
        _statement.bindLong(_argIndex, limit);
        _argIndex = 2;
        _statement.bindLong(_argIndex, off);
        // The check runs after binding but before the database is touched, so a rejected call
        // leaves only the pooled query to release. As written, that release happens only in the
        // finally below, which this line precedes.
        __db.assertNotSuspendingTransaction();
        // false means the cursor is returned as the database gives it, without first copying it.
        // null means no cancellation signal is passed, so the query cannot be cancelled from
        // outside.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are found by name once per query rather than once per row.
            // getColumnIndexOrThrow throws if the result lacks a column. Because the query selects
            // *, dropping or renaming any of these 18 columns in the table makes every call fail
            // here.
            final int _cursorIndexOfComicId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
            final int _cursorIndexOfBlurb = CursorUtil.getColumnIndexOrThrow(_cursor, "blurb");
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
            final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
            final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfPreset1 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset1");
            final int _cursorIndexOfPreset2 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset2");
            final int _cursorIndexOfPreset3 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset3");
            final int _cursorIndexOfPreset4 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset4");
            final int _cursorIndexOfPreset5 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset5");
            // getCount sizes the list to the number of result rows, so adding them never grows the
            // backing array. An empty result gives an empty list, never null.
            final List<Comic> _result = new ArrayList<Comic>(_cursor.getCount());
            // A fresh cursor sits before the first row, so the first moveToNext lands on row one.
            // The loop visits each row once and stops when moveToNext returns false.
            while(_cursor.moveToNext()) {
                final Comic _item;
                final String _tmpName;
                // Each TEXT column is tested with isNull before getString, so an SQL NULL becomes
                // a null Java field. This mirrors the null handling in bind.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final String _tmpImg;
                if (_cursor.isNull(_cursorIndexOfImg)) {
                    _tmpImg = null;
                } else {
                    _tmpImg = _cursor.getString(_cursorIndexOfImg);
                }
                final String _tmpBlurb;
                if (_cursor.isNull(_cursorIndexOfBlurb)) {
                    _tmpBlurb = null;
                } else {
                    _tmpBlurb = _cursor.getString(_cursorIndexOfBlurb);
                }
                final String _tmpChapter;
                if (_cursor.isNull(_cursorIndexOfChapter)) {
                    _tmpChapter = null;
                } else {
                    _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
                }
                final String _tmpComment;
                if (_cursor.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _cursor.getString(_cursorIndexOfComment);
                }
                final String _tmpSort;
                if (_cursor.isNull(_cursorIndexOfSort)) {
                    _tmpSort = null;
                } else {
                    _tmpSort = _cursor.getString(_cursorIndexOfSort);
                }
                final int _tmpIsLike;
                // The int and long columns are read without an isNull check. The Comic fields they
                // fill are primitives and cannot hold null.
                _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
                final int _tmpIsCollect;
                _tmpIsCollect = _cursor.getInt(_cursorIndexOfIsCollect);
                final String _tmpReadStatus;
                if (_cursor.isNull(_cursorIndexOfReadStatus)) {
                    _tmpReadStatus = null;
                } else {
                    _tmpReadStatus = _cursor.getString(_cursorIndexOfReadStatus);
                }
                final long _tmpCollectTime;
                _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final String _tmpPreset1;
                if (_cursor.isNull(_cursorIndexOfPreset1)) {
                    _tmpPreset1 = null;
                } else {
                    _tmpPreset1 = _cursor.getString(_cursorIndexOfPreset1);
                }
                final String _tmpPreset2;
                if (_cursor.isNull(_cursorIndexOfPreset2)) {
                    _tmpPreset2 = null;
                } else {
                    _tmpPreset2 = _cursor.getString(_cursorIndexOfPreset2);
                }
                final String _tmpPreset3;
                if (_cursor.isNull(_cursorIndexOfPreset3)) {
                    _tmpPreset3 = null;
                } else {
                    _tmpPreset3 = _cursor.getString(_cursorIndexOfPreset3);
                }
                final String _tmpPreset4;
                if (_cursor.isNull(_cursorIndexOfPreset4)) {
                    _tmpPreset4 = null;
                } else {
                    _tmpPreset4 = _cursor.getString(_cursorIndexOfPreset4);
                }
                final String _tmpPreset5;
                if (_cursor.isNull(_cursorIndexOfPreset5)) {
                    _tmpPreset5 = null;
                } else {
                    _tmpPreset5 = _cursor.getString(_cursorIndexOfPreset5);
                }
                // The 17 arguments follow the order of the Comic constructor's parameters.
                // Swapping two String arguments would still compile but would put values into the
                // wrong fields, so any column change must keep this order.
                _item = new Comic(_tmpName, _tmpLabel, _tmpImg, _tmpBlurb, _tmpChapter, _tmpComment, _tmpSort, _tmpIsLike, _tmpIsCollect, _tmpReadStatus, _tmpCollectTime, _tmpUpdateTime, _tmpPreset1, _tmpPreset2, _tmpPreset3, _tmpPreset4, _tmpPreset5);
                // id is not a constructor parameter, so it is written to the field after
                // construction. Without this line every returned Comic would keep whatever comicId
                // the constructor sets, and a later insertComic would update the wrong row.
                _item.comicId = _cursor.getInt(_cursorIndexOfComicId);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both calls run on every path out of the try, including an exception from a missing
            // column. The cursor is closed before its query object goes back to the pool.
            _cursor.close();
            // After release, the query object may be handed to a later call of any method here, so
            // nothing in this method may use _statement once this line has run.
            _statement.release();
        }
    }
    
    @Override
    public List<Comic> getLatestComicsPage(final int limit, final int off) {
        // Sorts by id, largest first, before paging. Example with ids 1 to 100: limit 10, off 0
        // gives ids 100 down to 91, and off 10 gives 90 down to 81. Advancing off by limit walks
        // backwards without gaps or overlap as long as no rows are added or removed between calls.
        final String _sql = "select * from mh_details order by id desc limit ? offset ?";
        final int _argCount = 2;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // limit is bound to the first placeholder (LIMIT) and off to the second (OFFSET). Passing
        // the two swapped still runs, but it returns a different page with no error.
        _statement.bindLong(_argIndex, limit);
        _argIndex = 2;
        _statement.bindLong(_argIndex, off);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfComicId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
            final int _cursorIndexOfBlurb = CursorUtil.getColumnIndexOrThrow(_cursor, "blurb");
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
            final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
            final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfPreset1 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset1");
            final int _cursorIndexOfPreset2 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset2");
            final int _cursorIndexOfPreset3 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset3");
            final int _cursorIndexOfPreset4 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset4");
            final int _cursorIndexOfPreset5 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset5");
            // This row-to-Comic mapping is repeated in every list method of this class. A change
            // to the table or to Comic has to be made in each copy.
            final List<Comic> _result = new ArrayList<Comic>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Comic _item;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final String _tmpImg;
                if (_cursor.isNull(_cursorIndexOfImg)) {
                    _tmpImg = null;
                } else {
                    _tmpImg = _cursor.getString(_cursorIndexOfImg);
                }
                final String _tmpBlurb;
                if (_cursor.isNull(_cursorIndexOfBlurb)) {
                    _tmpBlurb = null;
                } else {
                    _tmpBlurb = _cursor.getString(_cursorIndexOfBlurb);
                }
                final String _tmpChapter;
                if (_cursor.isNull(_cursorIndexOfChapter)) {
                    _tmpChapter = null;
                } else {
                    _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
                }
                final String _tmpComment;
                if (_cursor.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _cursor.getString(_cursorIndexOfComment);
                }
                final String _tmpSort;
                if (_cursor.isNull(_cursorIndexOfSort)) {
                    _tmpSort = null;
                } else {
                    _tmpSort = _cursor.getString(_cursorIndexOfSort);
                }
                final int _tmpIsLike;
                _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
                final int _tmpIsCollect;
                _tmpIsCollect = _cursor.getInt(_cursorIndexOfIsCollect);
                final String _tmpReadStatus;
                if (_cursor.isNull(_cursorIndexOfReadStatus)) {
                    _tmpReadStatus = null;
                } else {
                    _tmpReadStatus = _cursor.getString(_cursorIndexOfReadStatus);
                }
                final long _tmpCollectTime;
                _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final String _tmpPreset1;
                if (_cursor.isNull(_cursorIndexOfPreset1)) {
                    _tmpPreset1 = null;
                } else {
                    _tmpPreset1 = _cursor.getString(_cursorIndexOfPreset1);
                }
                final String _tmpPreset2;
                if (_cursor.isNull(_cursorIndexOfPreset2)) {
                    _tmpPreset2 = null;
                } else {
                    _tmpPreset2 = _cursor.getString(_cursorIndexOfPreset2);
                }
                final String _tmpPreset3;
                if (_cursor.isNull(_cursorIndexOfPreset3)) {
                    _tmpPreset3 = null;
                } else {
                    _tmpPreset3 = _cursor.getString(_cursorIndexOfPreset3);
                }
                final String _tmpPreset4;
                if (_cursor.isNull(_cursorIndexOfPreset4)) {
                    _tmpPreset4 = null;
                } else {
                    _tmpPreset4 = _cursor.getString(_cursorIndexOfPreset4);
                }
                final String _tmpPreset5;
                if (_cursor.isNull(_cursorIndexOfPreset5)) {
                    _tmpPreset5 = null;
                } else {
                    _tmpPreset5 = _cursor.getString(_cursorIndexOfPreset5);
                }
                _item = new Comic(_tmpName, _tmpLabel, _tmpImg, _tmpBlurb, _tmpChapter, _tmpComment, _tmpSort, _tmpIsLike, _tmpIsCollect, _tmpReadStatus, _tmpCollectTime, _tmpUpdateTime, _tmpPreset1, _tmpPreset2, _tmpPreset3, _tmpPreset4, _tmpPreset5);
                _item.comicId = _cursor.getInt(_cursorIndexOfComicId);
                _result.add(_item);
            }
            // An off past the last row produces an empty list, which marks the end of paging.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public List<Comic> getAllComics() {
        // Keeps only rows whose isCollect is exactly 1, largest collectTime first. Rows with any
        // other isCollect value are left out. Rows with equal collectTime come back in no fixed
        // order. With no LIMIT, every matching row is loaded into memory in one call.
        final String _sql = "select * from mh_details where isCollect = 1 order by collectTime desc";
        // The SQL has no placeholders, so nothing is bound before the query runs.
        final int _argCount = 0;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfComicId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
            final int _cursorIndexOfBlurb = CursorUtil.getColumnIndexOrThrow(_cursor, "blurb");
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
            final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
            final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfPreset1 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset1");
            final int _cursorIndexOfPreset2 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset2");
            final int _cursorIndexOfPreset3 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset3");
            final int _cursorIndexOfPreset4 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset4");
            final int _cursorIndexOfPreset5 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset5");
            // The list is empty when no row has isCollect equal to 1.
            final List<Comic> _result = new ArrayList<Comic>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Comic _item;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final String _tmpImg;
                if (_cursor.isNull(_cursorIndexOfImg)) {
                    _tmpImg = null;
                } else {
                    _tmpImg = _cursor.getString(_cursorIndexOfImg);
                }
                final String _tmpBlurb;
                if (_cursor.isNull(_cursorIndexOfBlurb)) {
                    _tmpBlurb = null;
                } else {
                    _tmpBlurb = _cursor.getString(_cursorIndexOfBlurb);
                }
                final String _tmpChapter;
                if (_cursor.isNull(_cursorIndexOfChapter)) {
                    _tmpChapter = null;
                } else {
                    _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
                }
                final String _tmpComment;
                if (_cursor.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _cursor.getString(_cursorIndexOfComment);
                }
                final String _tmpSort;
                if (_cursor.isNull(_cursorIndexOfSort)) {
                    _tmpSort = null;
                } else {
                    _tmpSort = _cursor.getString(_cursorIndexOfSort);
                }
                final int _tmpIsLike;
                _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
                final int _tmpIsCollect;
                _tmpIsCollect = _cursor.getInt(_cursorIndexOfIsCollect);
                final String _tmpReadStatus;
                if (_cursor.isNull(_cursorIndexOfReadStatus)) {
                    _tmpReadStatus = null;
                } else {
                    _tmpReadStatus = _cursor.getString(_cursorIndexOfReadStatus);
                }
                final long _tmpCollectTime;
                _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final String _tmpPreset1;
                if (_cursor.isNull(_cursorIndexOfPreset1)) {
                    _tmpPreset1 = null;
                } else {
                    _tmpPreset1 = _cursor.getString(_cursorIndexOfPreset1);
                }
                final String _tmpPreset2;
                if (_cursor.isNull(_cursorIndexOfPreset2)) {
                    _tmpPreset2 = null;
                } else {
                    _tmpPreset2 = _cursor.getString(_cursorIndexOfPreset2);
                }
                final String _tmpPreset3;
                if (_cursor.isNull(_cursorIndexOfPreset3)) {
                    _tmpPreset3 = null;
                } else {
                    _tmpPreset3 = _cursor.getString(_cursorIndexOfPreset3);
                }
                final String _tmpPreset4;
                if (_cursor.isNull(_cursorIndexOfPreset4)) {
                    _tmpPreset4 = null;
                } else {
                    _tmpPreset4 = _cursor.getString(_cursorIndexOfPreset4);
                }
                final String _tmpPreset5;
                if (_cursor.isNull(_cursorIndexOfPreset5)) {
                    _tmpPreset5 = null;
                } else {
                    _tmpPreset5 = _cursor.getString(_cursorIndexOfPreset5);
                }
                _item = new Comic(_tmpName, _tmpLabel, _tmpImg, _tmpBlurb, _tmpChapter, _tmpComment, _tmpSort, _tmpIsLike, _tmpIsCollect, _tmpReadStatus, _tmpCollectTime, _tmpUpdateTime, _tmpPreset1, _tmpPreset2, _tmpPreset3, _tmpPreset4, _tmpPreset5);
                // As in the other list methods, id is copied onto the Comic after construction.
                // insertComic uses that value as the key of its UPDATE.
                _item.comicId = _cursor.getInt(_cursorIndexOfComicId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public Comic getComic(final int comicId) {
        // Selects by the id column, which is the same column that insertComic matches in its WHERE
        // clause.
        final String _sql = "select * from mh_details where id = ?";
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // comicId is widened from int to long for binding, so the id compared in SQL is exactly
        // the value passed in.
        _statement.bindLong(_argIndex, comicId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfComicId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
            final int _cursorIndexOfBlurb = CursorUtil.getColumnIndexOrThrow(_cursor, "blurb");
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
            final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
            final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfPreset1 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset1");
            final int _cursorIndexOfPreset2 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset2");
            final int _cursorIndexOfPreset3 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset3");
            final int _cursorIndexOfPreset4 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset4");
            final int _cursorIndexOfPreset5 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset5");
            final Comic _result;
            // moveToFirst reads at most one row. If several rows had this id, only the first in
            // scan order would be returned. When no row matches, the result is null, so callers
            // must check before using it.
            if(_cursor.moveToFirst()) {
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final String _tmpImg;
                if (_cursor.isNull(_cursorIndexOfImg)) {
                    _tmpImg = null;
                } else {
                    _tmpImg = _cursor.getString(_cursorIndexOfImg);
                }
                final String _tmpBlurb;
                if (_cursor.isNull(_cursorIndexOfBlurb)) {
                    _tmpBlurb = null;
                } else {
                    _tmpBlurb = _cursor.getString(_cursorIndexOfBlurb);
                }
                final String _tmpChapter;
                if (_cursor.isNull(_cursorIndexOfChapter)) {
                    _tmpChapter = null;
                } else {
                    _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
                }
                final String _tmpComment;
                if (_cursor.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _cursor.getString(_cursorIndexOfComment);
                }
                final String _tmpSort;
                if (_cursor.isNull(_cursorIndexOfSort)) {
                    _tmpSort = null;
                } else {
                    _tmpSort = _cursor.getString(_cursorIndexOfSort);
                }
                final int _tmpIsLike;
                _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
                final int _tmpIsCollect;
                _tmpIsCollect = _cursor.getInt(_cursorIndexOfIsCollect);
                final String _tmpReadStatus;
                if (_cursor.isNull(_cursorIndexOfReadStatus)) {
                    _tmpReadStatus = null;
                } else {
                    _tmpReadStatus = _cursor.getString(_cursorIndexOfReadStatus);
                }
                final long _tmpCollectTime;
                _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final String _tmpPreset1;
                if (_cursor.isNull(_cursorIndexOfPreset1)) {
                    _tmpPreset1 = null;
                } else {
                    _tmpPreset1 = _cursor.getString(_cursorIndexOfPreset1);
                }
                final String _tmpPreset2;
                if (_cursor.isNull(_cursorIndexOfPreset2)) {
                    _tmpPreset2 = null;
                } else {
                    _tmpPreset2 = _cursor.getString(_cursorIndexOfPreset2);
                }
                final String _tmpPreset3;
                if (_cursor.isNull(_cursorIndexOfPreset3)) {
                    _tmpPreset3 = null;
                } else {
                    _tmpPreset3 = _cursor.getString(_cursorIndexOfPreset3);
                }
                final String _tmpPreset4;
                if (_cursor.isNull(_cursorIndexOfPreset4)) {
                    _tmpPreset4 = null;
                } else {
                    _tmpPreset4 = _cursor.getString(_cursorIndexOfPreset4);
                }
                final String _tmpPreset5;
                if (_cursor.isNull(_cursorIndexOfPreset5)) {
                    _tmpPreset5 = null;
                } else {
                    _tmpPreset5 = _cursor.getString(_cursorIndexOfPreset5);
                }
                _result = new Comic(_tmpName, _tmpLabel, _tmpImg, _tmpBlurb, _tmpChapter, _tmpComment, _tmpSort, _tmpIsLike, _tmpIsCollect, _tmpReadStatus, _tmpCollectTime, _tmpUpdateTime, _tmpPreset1, _tmpPreset2, _tmpPreset3, _tmpPreset4, _tmpPreset5);
                _result.comicId = _cursor.getInt(_cursorIndexOfComicId);
            } else {
                // null here is the only way the method reports that the id is absent. It throws
                // nothing in that case.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public int countComics() {
        // count(*) counts every row of mh_details, including rows whose columns are NULL, and
        // ignores the isCollect flag.
        final String _sql = "select count (*) from mh_details";
        final int _argCount = 0;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // An aggregate without GROUP BY yields exactly one row, so moveToFirst normally
            // succeeds. The 0 branch covers a cursor that has no row. Example: a table with 42
            // rows returns 42.
            if(_cursor.moveToFirst()) {
                // The result has a single unnamed aggregate column, so it is read by position 0
                // rather than by name.
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public List<Comic> getRandomComics(final int count) {
        // order by random() gives each row a random key and sorts the whole table before LIMIT
        // applies. The work grows with table size, and two calls usually differ. Example: count 3
        // on a 10-row table returns 3 distinct rows, and count 50 returns all 10 in shuffled
        // order.
        final String _sql = "select * from mh_details order by random() limit ?";
        final int _argCount = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // count fills the LIMIT placeholder: 0 returns an empty list, and a negative count removes
        // the bound so that every row comes back shuffled.
        _statement.bindLong(_argIndex, count);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfComicId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
            final int _cursorIndexOfBlurb = CursorUtil.getColumnIndexOrThrow(_cursor, "blurb");
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
            final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
            final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfPreset1 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset1");
            final int _cursorIndexOfPreset2 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset2");
            final int _cursorIndexOfPreset3 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset3");
            final int _cursorIndexOfPreset4 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset4");
            final int _cursorIndexOfPreset5 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset5");
            // Rows arrive in the random order produced by the query, and the list keeps that
            // order.
            final List<Comic> _result = new ArrayList<Comic>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Comic _item;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final String _tmpImg;
                if (_cursor.isNull(_cursorIndexOfImg)) {
                    _tmpImg = null;
                } else {
                    _tmpImg = _cursor.getString(_cursorIndexOfImg);
                }
                final String _tmpBlurb;
                if (_cursor.isNull(_cursorIndexOfBlurb)) {
                    _tmpBlurb = null;
                } else {
                    _tmpBlurb = _cursor.getString(_cursorIndexOfBlurb);
                }
                final String _tmpChapter;
                if (_cursor.isNull(_cursorIndexOfChapter)) {
                    _tmpChapter = null;
                } else {
                    _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
                }
                final String _tmpComment;
                if (_cursor.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _cursor.getString(_cursorIndexOfComment);
                }
                final String _tmpSort;
                if (_cursor.isNull(_cursorIndexOfSort)) {
                    _tmpSort = null;
                } else {
                    _tmpSort = _cursor.getString(_cursorIndexOfSort);
                }
                final int _tmpIsLike;
                _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
                final int _tmpIsCollect;
                _tmpIsCollect = _cursor.getInt(_cursorIndexOfIsCollect);
                final String _tmpReadStatus;
                if (_cursor.isNull(_cursorIndexOfReadStatus)) {
                    _tmpReadStatus = null;
                } else {
                    _tmpReadStatus = _cursor.getString(_cursorIndexOfReadStatus);
                }
                final long _tmpCollectTime;
                _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final String _tmpPreset1;
                if (_cursor.isNull(_cursorIndexOfPreset1)) {
                    _tmpPreset1 = null;
                } else {
                    _tmpPreset1 = _cursor.getString(_cursorIndexOfPreset1);
                }
                final String _tmpPreset2;
                if (_cursor.isNull(_cursorIndexOfPreset2)) {
                    _tmpPreset2 = null;
                } else {
                    _tmpPreset2 = _cursor.getString(_cursorIndexOfPreset2);
                }
                final String _tmpPreset3;
                if (_cursor.isNull(_cursorIndexOfPreset3)) {
                    _tmpPreset3 = null;
                } else {
                    _tmpPreset3 = _cursor.getString(_cursorIndexOfPreset3);
                }
                final String _tmpPreset4;
                if (_cursor.isNull(_cursorIndexOfPreset4)) {
                    _tmpPreset4 = null;
                } else {
                    _tmpPreset4 = _cursor.getString(_cursorIndexOfPreset4);
                }
                final String _tmpPreset5;
                if (_cursor.isNull(_cursorIndexOfPreset5)) {
                    _tmpPreset5 = null;
                } else {
                    _tmpPreset5 = _cursor.getString(_cursorIndexOfPreset5);
                }
                _item = new Comic(_tmpName, _tmpLabel, _tmpImg, _tmpBlurb, _tmpChapter, _tmpComment, _tmpSort, _tmpIsLike, _tmpIsCollect, _tmpReadStatus, _tmpCollectTime, _tmpUpdateTime, _tmpPreset1, _tmpPreset2, _tmpPreset3, _tmpPreset4, _tmpPreset5);
                _item.comicId = _cursor.getInt(_cursorIndexOfComicId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public List<Comic> queryComics(final int start, final int count, final String sort) {
        // Keeps rows whose sort column equals the argument. There is no ORDER BY, so the order
        // within a page, and therefore which rows fall on which page, depends on SQLite's scan
        // order.
        final String _sql = "select * from mh_details where sort = ? limit ? offset ?";
        final int _argCount = 3;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // A null sort is bound as NULL, and sort = NULL is never true in SQL. A null argument
        // therefore returns an empty list, not the rows whose sort column is NULL.
        if (sort == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sort);
        }
        _argIndex = 2;
        // The binding order differs from the parameter order: count goes to LIMIT at position 2
        // and start to OFFSET at position 3. Example: queryComics(20, 10, "x") skips 20 matching
        // rows and returns at most 10.
        _statement.bindLong(_argIndex, count);
        _argIndex = 3;
        _statement.bindLong(_argIndex, start);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfComicId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
            final int _cursorIndexOfBlurb = CursorUtil.getColumnIndexOrThrow(_cursor, "blurb");
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
            final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
            final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfPreset1 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset1");
            final int _cursorIndexOfPreset2 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset2");
            final int _cursorIndexOfPreset3 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset3");
            final int _cursorIndexOfPreset4 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset4");
            final int _cursorIndexOfPreset5 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset5");
            // An empty list means either that no row has this sort value or that start is past the
            // last match. The caller cannot tell which from the result.
            final List<Comic> _result = new ArrayList<Comic>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Comic _item;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final String _tmpImg;
                if (_cursor.isNull(_cursorIndexOfImg)) {
                    _tmpImg = null;
                } else {
                    _tmpImg = _cursor.getString(_cursorIndexOfImg);
                }
                final String _tmpBlurb;
                if (_cursor.isNull(_cursorIndexOfBlurb)) {
                    _tmpBlurb = null;
                } else {
                    _tmpBlurb = _cursor.getString(_cursorIndexOfBlurb);
                }
                final String _tmpChapter;
                if (_cursor.isNull(_cursorIndexOfChapter)) {
                    _tmpChapter = null;
                } else {
                    _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
                }
                final String _tmpComment;
                if (_cursor.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _cursor.getString(_cursorIndexOfComment);
                }
                final String _tmpSort;
                if (_cursor.isNull(_cursorIndexOfSort)) {
                    _tmpSort = null;
                } else {
                    _tmpSort = _cursor.getString(_cursorIndexOfSort);
                }
                final int _tmpIsLike;
                _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
                final int _tmpIsCollect;
                _tmpIsCollect = _cursor.getInt(_cursorIndexOfIsCollect);
                final String _tmpReadStatus;
                if (_cursor.isNull(_cursorIndexOfReadStatus)) {
                    _tmpReadStatus = null;
                } else {
                    _tmpReadStatus = _cursor.getString(_cursorIndexOfReadStatus);
                }
                final long _tmpCollectTime;
                _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final String _tmpPreset1;
                if (_cursor.isNull(_cursorIndexOfPreset1)) {
                    _tmpPreset1 = null;
                } else {
                    _tmpPreset1 = _cursor.getString(_cursorIndexOfPreset1);
                }
                final String _tmpPreset2;
                if (_cursor.isNull(_cursorIndexOfPreset2)) {
                    _tmpPreset2 = null;
                } else {
                    _tmpPreset2 = _cursor.getString(_cursorIndexOfPreset2);
                }
                final String _tmpPreset3;
                if (_cursor.isNull(_cursorIndexOfPreset3)) {
                    _tmpPreset3 = null;
                } else {
                    _tmpPreset3 = _cursor.getString(_cursorIndexOfPreset3);
                }
                final String _tmpPreset4;
                if (_cursor.isNull(_cursorIndexOfPreset4)) {
                    _tmpPreset4 = null;
                } else {
                    _tmpPreset4 = _cursor.getString(_cursorIndexOfPreset4);
                }
                final String _tmpPreset5;
                if (_cursor.isNull(_cursorIndexOfPreset5)) {
                    _tmpPreset5 = null;
                } else {
                    _tmpPreset5 = _cursor.getString(_cursorIndexOfPreset5);
                }
                _item = new Comic(_tmpName, _tmpLabel, _tmpImg, _tmpBlurb, _tmpChapter, _tmpComment, _tmpSort, _tmpIsLike, _tmpIsCollect, _tmpReadStatus, _tmpCollectTime, _tmpUpdateTime, _tmpPreset1, _tmpPreset2, _tmpPreset3, _tmpPreset4, _tmpPreset5);
                _item.comicId = _cursor.getInt(_cursorIndexOfComicId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public List<Comic> queryLatestComics(final int startIndex, final int count, final String sort) {
        // Filters on sort only, newest id first. As in queryComics, count is bound to LIMIT and
        // startIndex to OFFSET. Example: startIndex 0, count 5 returns the 5 highest ids with that
        // sort.
        final String _sql = "select * from mh_details where sort = ? order by id desc limit ? offset ?";
        final int _argCount = 3;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // As in queryComics, a null sort binds NULL, which never equals any stored value, so the
        // result is empty.
        if (sort == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sort);
        }
        _argIndex = 2;
        _statement.bindLong(_argIndex, count);
        _argIndex = 3;
        // startIndex counts rows, not pages. With count 10, the third page needs startIndex 20.
        _statement.bindLong(_argIndex, startIndex);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfComicId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
            final int _cursorIndexOfBlurb = CursorUtil.getColumnIndexOrThrow(_cursor, "blurb");
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
            final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
            final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfPreset1 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset1");
            final int _cursorIndexOfPreset2 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset2");
            final int _cursorIndexOfPreset3 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset3");
            final int _cursorIndexOfPreset4 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset4");
            final int _cursorIndexOfPreset5 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset5");
            final List<Comic> _result = new ArrayList<Comic>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Comic _item;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final String _tmpImg;
                if (_cursor.isNull(_cursorIndexOfImg)) {
                    _tmpImg = null;
                } else {
                    _tmpImg = _cursor.getString(_cursorIndexOfImg);
                }
                final String _tmpBlurb;
                if (_cursor.isNull(_cursorIndexOfBlurb)) {
                    _tmpBlurb = null;
                } else {
                    _tmpBlurb = _cursor.getString(_cursorIndexOfBlurb);
                }
                final String _tmpChapter;
                if (_cursor.isNull(_cursorIndexOfChapter)) {
                    _tmpChapter = null;
                } else {
                    _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
                }
                final String _tmpComment;
                if (_cursor.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _cursor.getString(_cursorIndexOfComment);
                }
                final String _tmpSort;
                if (_cursor.isNull(_cursorIndexOfSort)) {
                    _tmpSort = null;
                } else {
                    _tmpSort = _cursor.getString(_cursorIndexOfSort);
                }
                final int _tmpIsLike;
                _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
                final int _tmpIsCollect;
                _tmpIsCollect = _cursor.getInt(_cursorIndexOfIsCollect);
                final String _tmpReadStatus;
                if (_cursor.isNull(_cursorIndexOfReadStatus)) {
                    _tmpReadStatus = null;
                } else {
                    _tmpReadStatus = _cursor.getString(_cursorIndexOfReadStatus);
                }
                final long _tmpCollectTime;
                _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final String _tmpPreset1;
                if (_cursor.isNull(_cursorIndexOfPreset1)) {
                    _tmpPreset1 = null;
                } else {
                    _tmpPreset1 = _cursor.getString(_cursorIndexOfPreset1);
                }
                final String _tmpPreset2;
                if (_cursor.isNull(_cursorIndexOfPreset2)) {
                    _tmpPreset2 = null;
                } else {
                    _tmpPreset2 = _cursor.getString(_cursorIndexOfPreset2);
                }
                final String _tmpPreset3;
                if (_cursor.isNull(_cursorIndexOfPreset3)) {
                    _tmpPreset3 = null;
                } else {
                    _tmpPreset3 = _cursor.getString(_cursorIndexOfPreset3);
                }
                final String _tmpPreset4;
                if (_cursor.isNull(_cursorIndexOfPreset4)) {
                    _tmpPreset4 = null;
                } else {
                    _tmpPreset4 = _cursor.getString(_cursorIndexOfPreset4);
                }
                final String _tmpPreset5;
                if (_cursor.isNull(_cursorIndexOfPreset5)) {
                    _tmpPreset5 = null;
                } else {
                    _tmpPreset5 = _cursor.getString(_cursorIndexOfPreset5);
                }
                _item = new Comic(_tmpName, _tmpLabel, _tmpImg, _tmpBlurb, _tmpChapter, _tmpComment, _tmpSort, _tmpIsLike, _tmpIsCollect, _tmpReadStatus, _tmpCollectTime, _tmpUpdateTime, _tmpPreset1, _tmpPreset2, _tmpPreset3, _tmpPreset4, _tmpPreset5);
                _item.comicId = _cursor.getInt(_cursorIndexOfComicId);
                _result.add(_item);
            }
            // Rows keep the descending id order of the query, so the first element has the largest
            // id on this page.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public List<Comic> getRandomComicsExcept(final int count, final int id) {
        // Drops the rows whose id equals the given id, shuffles the rest and keeps at most count
        // of them. If no row has that id, the result matches getRandomComics(count). Example: ids
        // 1 to 5, id 3, count 2 picks 2 distinct rows from ids 1, 2, 4 and 5.
        final String _sql = "select * from mh_details where id != ? order by random() limit ?";
        final int _argCount = 2;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // In the SQL the id placeholder comes before the LIMIT placeholder, so id is bound first
        // even though the method takes count as its first parameter.
        _statement.bindLong(_argIndex, id);
        _argIndex = 2;
        // count is bound to LIMIT with the same rules as getRandomComics: 0 gives an empty list,
        // and a negative value removes the bound.
        _statement.bindLong(_argIndex, count);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfComicId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
            final int _cursorIndexOfBlurb = CursorUtil.getColumnIndexOrThrow(_cursor, "blurb");
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
            final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
            final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfPreset1 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset1");
            final int _cursorIndexOfPreset2 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset2");
            final int _cursorIndexOfPreset3 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset3");
            final int _cursorIndexOfPreset4 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset4");
            final int _cursorIndexOfPreset5 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset5");
            final List<Comic> _result = new ArrayList<Comic>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Comic _item;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final String _tmpImg;
                if (_cursor.isNull(_cursorIndexOfImg)) {
                    _tmpImg = null;
                } else {
                    _tmpImg = _cursor.getString(_cursorIndexOfImg);
                }
                final String _tmpBlurb;
                if (_cursor.isNull(_cursorIndexOfBlurb)) {
                    _tmpBlurb = null;
                } else {
                    _tmpBlurb = _cursor.getString(_cursorIndexOfBlurb);
                }
                final String _tmpChapter;
                if (_cursor.isNull(_cursorIndexOfChapter)) {
                    _tmpChapter = null;
                } else {
                    _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
                }
                final String _tmpComment;
                if (_cursor.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _cursor.getString(_cursorIndexOfComment);
                }
                final String _tmpSort;
                if (_cursor.isNull(_cursorIndexOfSort)) {
                    _tmpSort = null;
                } else {
                    _tmpSort = _cursor.getString(_cursorIndexOfSort);
                }
                final int _tmpIsLike;
                _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
                final int _tmpIsCollect;
                _tmpIsCollect = _cursor.getInt(_cursorIndexOfIsCollect);
                final String _tmpReadStatus;
                if (_cursor.isNull(_cursorIndexOfReadStatus)) {
                    _tmpReadStatus = null;
                } else {
                    _tmpReadStatus = _cursor.getString(_cursorIndexOfReadStatus);
                }
                final long _tmpCollectTime;
                _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final String _tmpPreset1;
                if (_cursor.isNull(_cursorIndexOfPreset1)) {
                    _tmpPreset1 = null;
                } else {
                    _tmpPreset1 = _cursor.getString(_cursorIndexOfPreset1);
                }
                final String _tmpPreset2;
                if (_cursor.isNull(_cursorIndexOfPreset2)) {
                    _tmpPreset2 = null;
                } else {
                    _tmpPreset2 = _cursor.getString(_cursorIndexOfPreset2);
                }
                final String _tmpPreset3;
                if (_cursor.isNull(_cursorIndexOfPreset3)) {
                    _tmpPreset3 = null;
                } else {
                    _tmpPreset3 = _cursor.getString(_cursorIndexOfPreset3);
                }
                final String _tmpPreset4;
                if (_cursor.isNull(_cursorIndexOfPreset4)) {
                    _tmpPreset4 = null;
                } else {
                    _tmpPreset4 = _cursor.getString(_cursorIndexOfPreset4);
                }
                final String _tmpPreset5;
                if (_cursor.isNull(_cursorIndexOfPreset5)) {
                    _tmpPreset5 = null;
                } else {
                    _tmpPreset5 = _cursor.getString(_cursorIndexOfPreset5);
                }
                _item = new Comic(_tmpName, _tmpLabel, _tmpImg, _tmpBlurb, _tmpChapter, _tmpComment, _tmpSort, _tmpIsLike, _tmpIsCollect, _tmpReadStatus, _tmpCollectTime, _tmpUpdateTime, _tmpPreset1, _tmpPreset2, _tmpPreset3, _tmpPreset4, _tmpPreset5);
                _item.comicId = _cursor.getInt(_cursorIndexOfComicId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
    
    @Override
    public List<Comic> getComicsByIds(final List<Integer> comicIds) {
        // The IN list is built at call time because its length depends on the input, so the SQL
        // text is not fixed as in the other methods. Example: comicIds [4, 9, 12] yields select *
        // from mh_details where id in (?,?,?) with 3 arguments.
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("select * from mh_details where id in (");
        // A null comicIds throws NullPointerException here, before any query object is taken from
        // the pool.
        final int _inputSize = comicIds.size();
        // one "?" placeholder per id, comma separated
        for (int i = 0; i < _inputSize; i++) {
            _stringBuilder.append("?");
            // A comma follows every placeholder except the last. One id gives (?). An empty list
            // gives (), which SQLite accepts and which matches no row, so the method returns an
            // empty list.
            if (i < _inputSize - 1) {
                _stringBuilder.append(",");
            }
        }
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The argument count equals the number of placeholders written above, so the pooled query
        // is sized for exactly one binding per id.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Ids are bound in list order to positions 1 through n, one for each placeholder, so the
        // second loop must walk the same list as the first.
        for (Integer _item : comicIds) {
            // A null entry is bound as NULL. IN never matches NULL, so that entry contributes no
            // row.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, _item);
            }
            _argIndex ++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfComicId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfImg = CursorUtil.getColumnIndexOrThrow(_cursor, "img");
            final int _cursorIndexOfBlurb = CursorUtil.getColumnIndexOrThrow(_cursor, "blurb");
            final int _cursorIndexOfChapter = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter");
            final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
            final int _cursorIndexOfSort = CursorUtil.getColumnIndexOrThrow(_cursor, "sort");
            final int _cursorIndexOfIsLike = CursorUtil.getColumnIndexOrThrow(_cursor, "isLike");
            final int _cursorIndexOfIsCollect = CursorUtil.getColumnIndexOrThrow(_cursor, "isCollect");
            final int _cursorIndexOfReadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "readStatus");
            final int _cursorIndexOfCollectTime = CursorUtil.getColumnIndexOrThrow(_cursor, "collectTime");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfPreset1 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset1");
            final int _cursorIndexOfPreset2 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset2");
            final int _cursorIndexOfPreset3 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset3");
            final int _cursorIndexOfPreset4 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset4");
            final int _cursorIndexOfPreset5 = CursorUtil.getColumnIndexOrThrow(_cursor, "preset5");
            // The query has no ORDER BY, so rows follow SQLite's scan order, not the order of
            // comicIds. A duplicate id in the input still returns its row once, because IN tests
            // membership. Ids with no row are simply missing, so the list can be shorter than the
            // input.
            final List<Comic> _result = new ArrayList<Comic>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Comic _item_1;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpLabel;
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final String _tmpImg;
                if (_cursor.isNull(_cursorIndexOfImg)) {
                    _tmpImg = null;
                } else {
                    _tmpImg = _cursor.getString(_cursorIndexOfImg);
                }
                final String _tmpBlurb;
                if (_cursor.isNull(_cursorIndexOfBlurb)) {
                    _tmpBlurb = null;
                } else {
                    _tmpBlurb = _cursor.getString(_cursorIndexOfBlurb);
                }
                final String _tmpChapter;
                if (_cursor.isNull(_cursorIndexOfChapter)) {
                    _tmpChapter = null;
                } else {
                    _tmpChapter = _cursor.getString(_cursorIndexOfChapter);
                }
                final String _tmpComment;
                if (_cursor.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null;
                } else {
                    _tmpComment = _cursor.getString(_cursorIndexOfComment);
                }
                final String _tmpSort;
                if (_cursor.isNull(_cursorIndexOfSort)) {
                    _tmpSort = null;
                } else {
                    _tmpSort = _cursor.getString(_cursorIndexOfSort);
                }
                final int _tmpIsLike;
                _tmpIsLike = _cursor.getInt(_cursorIndexOfIsLike);
                final int _tmpIsCollect;
                _tmpIsCollect = _cursor.getInt(_cursorIndexOfIsCollect);
                final String _tmpReadStatus;
                if (_cursor.isNull(_cursorIndexOfReadStatus)) {
                    _tmpReadStatus = null;
                } else {
                    _tmpReadStatus = _cursor.getString(_cursorIndexOfReadStatus);
                }
                final long _tmpCollectTime;
                _tmpCollectTime = _cursor.getLong(_cursorIndexOfCollectTime);
                final long _tmpUpdateTime;
                _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                final String _tmpPreset1;
                if (_cursor.isNull(_cursorIndexOfPreset1)) {
                    _tmpPreset1 = null;
                } else {
                    _tmpPreset1 = _cursor.getString(_cursorIndexOfPreset1);
                }
                final String _tmpPreset2;
                if (_cursor.isNull(_cursorIndexOfPreset2)) {
                    _tmpPreset2 = null;
                } else {
                    _tmpPreset2 = _cursor.getString(_cursorIndexOfPreset2);
                }
                final String _tmpPreset3;
                if (_cursor.isNull(_cursorIndexOfPreset3)) {
                    _tmpPreset3 = null;
                } else {
                    _tmpPreset3 = _cursor.getString(_cursorIndexOfPreset3);
                }
                final String _tmpPreset4;
                if (_cursor.isNull(_cursorIndexOfPreset4)) {
                    _tmpPreset4 = null;
                } else {
                    _tmpPreset4 = _cursor.getString(_cursorIndexOfPreset4);
                }
                final String _tmpPreset5;
                if (_cursor.isNull(_cursorIndexOfPreset5)) {
                    _tmpPreset5 = null;
                } else {
                    _tmpPreset5 = _cursor.getString(_cursorIndexOfPreset5);
                }
                _item_1 = new Comic(_tmpName, _tmpLabel, _tmpImg, _tmpBlurb, _tmpChapter, _tmpComment, _tmpSort, _tmpIsLike, _tmpIsCollect, _tmpReadStatus, _tmpCollectTime, _tmpUpdateTime, _tmpPreset1, _tmpPreset2, _tmpPreset3, _tmpPreset4, _tmpPreset5);
                // As in the other readers, the id is set after construction, which lets callers
                // match each result back to the ids they asked for.
                _item_1.comicId = _cursor.getInt(_cursorIndexOfComicId);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            // Cleanup matches the other methods: the cursor closes first, then the query sized for
            // this call's id count goes back to the shared pool.
            _cursor.close();
            _statement.release();
        }
    }
}
