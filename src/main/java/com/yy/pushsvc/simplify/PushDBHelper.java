/*
 * Keeps the push service's local SQLite state: one device row holding the token, device id and
 * mac, a log of received message ids for spotting duplicates, a string key/value store, and a
 * queue of per-message report records. All callers share one lazily created instance from
 * getInstance. SQLiteOpenHelper opens the database on the first getReadableDatabase or
 * getWritableDatabase call, which runs onCreate or the reflective onUpgrade chain. The
 * received-message log and the report queue are each trimmed to their newest 500 rows after every
 * insert. The report queue methods are synchronized on the instance, and getUnReportedStatistics
 * turns pending rows into JSON.
 */
package com.yy.pushsvc.simplify;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.yy.pushsvc.util.PushLog;
import com.yy.pushsvc.util.StringUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;

public class PushDBHelper extends SQLiteOpenHelper {

    private static final String TAG = "PushDBHelper";

    /**
     * Volatile so that a thread skipping the lock in getInstance never sees a partly constructed
     * helper.
     */
    private static volatile PushDBHelper mInstance = null;
    private static String mDBName = "com.yy.shortpushsvc.db";
    /**
     * Schema version passed to SQLiteOpenHelper; raising it makes onUpgrade look for a public
     * onUpgradeNtoN+1 step for each version crossed, and a missing step makes the tables be
     * rebuilt empty.
     */
    private static int mDBVer = 3;

    /**
     * Double-checked locking: only the first call builds the helper, so only that first context is
     * passed to SQLiteOpenHelper and later contexts are ignored.
     */
    public static PushDBHelper getInstance(Context context) {
        if (mInstance == null) {
            synchronized (PushDBHelper.class) {
                if (mInstance == null) {
                    mInstance = new PushDBHelper(context);
                }
            }
        }
        return mInstance;
    }

    /**
     * Only records the name and version; no database file is opened until a get...Database call.
     */
    private PushDBHelper(Context context) {
        super(context, mDBName, null, mDBVer);
    }

    /**
     * check if the table exists in database
     *
     * @param db
     * @param tableName
     */
    public boolean isTableExist(SQLiteDatabase db, String tableName) {
        // Returns false for a null name, for a count of zero, and when the query throws, since the
        // exception is logged and swallowed.
        boolean isTableExist = false;
        if (tableName != null) {
            Cursor cursor = null;
            try {
                StringBuilder sqlComStr = new StringBuilder();
                // Each table has exactly one sqlite_master row of type table, so a count above
                // zero means the trimmed name exists.
                sqlComStr.append("select count(*) as c from sqlite_master ");
                sqlComStr.append("where type ='table' and name =? ");
                String sql = sqlComStr.toString();
                cursor = db.rawQuery(sql, new String[]{tableName.trim()});
                if (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    if (count > 0) {
                        isTableExist = true;
                    }
                }
            } catch (Exception e) {
                PushLog.inst().log("PushDBHelper.isTableExist... error" + e.getMessage());
            } finally {
                if((cursor !=null) && (!cursor.isClosed())){
                    cursor.close();
                }
            }
        }
        return isTableExist;
    }

    /**
     * 判断指定表是否为空
     * @return 1为空, 0不为空, -1 异常
     */
    private int isTableEmpty(String tablename) {
        int result = -1;
        if ( tablename != null ) {
            Cursor cursor = null;
            try {
                SQLiteDatabase db = getWritableDatabase();
                if (db == null)
                    return result;
                // The name is concatenated into the SQL; with no alias the result column is
                // literally named count(*), which the getColumnIndex call below looks up.
                cursor = db.rawQuery("SELECT count(*) FROM " + tablename, null);
                if (cursor!=null && cursor.moveToNext()) {
                    int ind = cursor.getColumnIndex("count(*)");
                    if (ind != -1) {
                        int count = cursor.getInt(ind);
                        if (count == 0)
                            result = 1;
                        else if (count > 0)
                            result = 0;
                    }else
                        PushLog.inst().log("PushDBHelper.isTableEmpty invalid index=" + ind);
                }else {
                    // A query that yields no row is reported as empty (1), the same as a zero
                    // count.
                    PushLog.inst().log("PushDBHelper.isTableEmpty is empty");
                    result = 1;
                }
            } catch ( SQLException e ) {
                PushLog.inst().log("PushDBHelper.isTableEmpty can not open db for writeable: " + e.toString());
            } finally {
                if (cursor != null)
                    cursor.close();
            }
        }
        return result;
    }

    /**
     * 销毁所有表，并创建新表
     */
    private void rebuildDB(SQLiteDatabase db){

        // Drops each of the four tables that exists, then recreates all of them with the version 3
        // schema. The drops must come first because the create statements lack "if not exists" and
        // would fail on a surviving table. Every stored row is lost.
        PushLog.inst().log("PushDBHelper.rebuildDB");

        //destroy db
        if (isTableExist(db, PushDBConst.TABLE_PUSHINFO)){
            String sql = "drop table " + PushDBConst.TABLE_PUSHINFO + ";";
            db.execSQL(sql);
        }

        if (isTableExist(db, PushDBConst.TABLE_RECVMSG)) {
            String sql = "drop table " + PushDBConst.TABLE_RECVMSG + ";";
            db.execSQL(sql);
        }

        if (isTableExist(db, PushDBConst.TABLE_STR_2_STR)) {
            String sql = "drop table " + PushDBConst.TABLE_STR_2_STR + ";";
            db.execSQL(sql);
        }

        if (isTableExist(db, PushDBConst.TABLE_REPORT_STATISTICS)) {
            String sql = "drop table " + PushDBConst.TABLE_REPORT_STATISTICS+ ";";
            db.execSQL(sql);
        }

        //build db
        String sql = "create table " +
                PushDBConst.TABLE_PUSHINFO + "(" +
                PushDBConst.COL_TOKEN + " varchar(256), " +
                PushDBConst.COL_DEVICEID + " varchar(64), " +
                PushDBConst.COL_MAC + " varchar(64));";
        // This schema matches onCreate's exactly, including the thirdToken column; a schema change
        // has to be made in onCreate, here and in a new upgrade step.
        db.execSQL(sql);

        sql = "create table " +
                PushDBConst.TABLE_RECVMSG + "(" +
                PushDBConst.COL_ID + " integer primary key autoincrement, " +
                PushDBConst.COL_MSGID+ " long, " +
                PushDBConst.COL_APPID+ " varchar(64)," +
                PushDBConst.COL_PUSHCHANNEL + " varchar(64), " +
                PushDBConst.COL_TOKEN + " varchar(256));";
        db.execSQL(sql);

        sql = "create table " +
                PushDBConst.TABLE_STR_2_STR + "(" +
                PushDBConst.COL_ID + " integer primary key autoincrement, " +
                PushDBConst.COL_KEY_STR + " varchar(128), " +
                PushDBConst.COL_VALUE_STR + " varchar(256));";
        db.execSQL(sql);

        sql = "create table " +
                PushDBConst.TABLE_REPORT_STATISTICS + "(" +
                PushDBConst.COL_ID + " integer primary key autoincrement, " +
                PushDBConst.COL_TYPE + " varchar(64), " +
                PushDBConst.COL_MSG_ID + " long, " +
                PushDBConst.COL_PUSH_ID + " long, " +
                PushDBConst.COL_STAT + " varchar(64), " +
                PushDBConst.COL_THIRDTOKEN +" varchar(256));";
        db.execSQL(sql);
    }

    /**
     * called only when no table exists.
     *
     * @param db
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // Runs only for a fresh database and builds the final version 3 schema directly, so no
            // upgrade steps apply. A failing statement is logged and the later tables are not
            // created.
            PushLog.inst().log("PushDBHelper.onCreate ver=" + mDBVer);

            String sql = "create table " +
                    PushDBConst.TABLE_PUSHINFO + "(" +
                    PushDBConst.COL_TOKEN + " varchar(256), " +
                    PushDBConst.COL_DEVICEID + " varchar(64), " +
                    PushDBConst.COL_MAC + " varchar(64));";
            db.execSQL(sql);

            sql = "create table " +
                    PushDBConst.TABLE_RECVMSG + "(" +
                    PushDBConst.COL_ID + " integer primary key autoincrement, " +
                    PushDBConst.COL_MSGID+ " long, " +
                    PushDBConst.COL_APPID+ " varchar(64)," +
                    PushDBConst.COL_PUSHCHANNEL + " varchar(64), " +
                    PushDBConst.COL_TOKEN + " varchar(256));";
            db.execSQL(sql);

            sql = "create table " +
                    PushDBConst.TABLE_STR_2_STR + "(" +
                    PushDBConst.COL_ID + " integer primary key autoincrement, " +
                    PushDBConst.COL_KEY_STR + " varchar(128), " +
                    PushDBConst.COL_VALUE_STR + " varchar(256));";
            db.execSQL(sql);

            sql = "create table " +
                    PushDBConst.TABLE_REPORT_STATISTICS + "(" +
                    PushDBConst.COL_ID + " integer primary key autoincrement, " +
                    PushDBConst.COL_TYPE + " varchar(64), " +
                    PushDBConst.COL_MSG_ID + " long, " +
                    PushDBConst.COL_PUSH_ID + " long, " +
                    PushDBConst.COL_STAT + " varchar(64), " +
                    PushDBConst.COL_THIRDTOKEN +" varchar(256));";
            db.execSQL(sql);
        } catch (SQLException e) {
            PushLog.inst().log("PushDBHelper.onCreate can not create db error: " + e.toString());
        }
    }

    /**
     * Runs the public onUpgradeXtoY steps, looked up by name, from oldVer to newVer;
     * the tables are rebuilt when a step fails.
     *
     * @param db
     * @param oldVer
     * @param newVer
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {

        PushLog.inst().log("PushDBHelper.onUpgrade oldVer="+oldVer + ", newVer="+newVer);

        // Walks one version at a time; for example oldVer 1 and newVer 3 call onUpgrade1to2 and
        // then onUpgrade2to3.
        for ( int i = oldVer; i < newVer; i++ ) {
            String method = "onUpgrade"+ i + "to" + (i+1);
            try {
                // getMethod finds only public methods, which is why the step methods are public; a
                // version with no step throws NoSuchMethodException and goes to the catch below.
                Method m = getClass().getMethod(method, SQLiteDatabase.class);
                Object ret = m.invoke(this, db);
                // A true result moves on to the next step; a false result rebuilds every table and
                // ends the loop, because rebuildDB already yields the current schema.
                if ( (Boolean) ret )
                    continue;//try next
                else
                    rebuildDB(db);
                break;
            } catch ( Exception e ) {
                PushLog.inst().log("PushDBHelper.onUpgrade oldVer="+oldVer + ", newVer="+newVer + "err=" + e.toString());
                // Any failure of lookup, invocation or cast falls back to a full rebuild, so the
                // database always ends with the current tables, possibly empty.
                rebuildDB(db);
                break;
            }
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVer, int newVer) {
        // Only logs; the existing tables and rows are kept unchanged when the stored version is
        // newer than mDBVer.
        try {
            PushLog.inst().log("PushDBHelper.onDowngrade oldVer="+oldVer + ", newVer="+newVer);
        } catch (SQLException e) {
            PushLog.inst().log("can not drop db, error=" + e.toString());
        }
    }

    /**
     * Version 1 had no report table; this creates it without thirdToken, which onUpgrade2to3 then
     * adds, so the two steps have to run in order.
     */
    public boolean onUpgrade1to2(SQLiteDatabase db) {
        PushLog.inst().log("PushDBHelper.onUpgrade1to2");
        try {
            // "if not exists" lets the step succeed when the table is already present.
            String sql = "create table if not exists " +
                    PushDBConst.TABLE_REPORT_STATISTICS + "(" +
                    PushDBConst.COL_ID + " integer primary key autoincrement, " +
                    PushDBConst.COL_TYPE + " varchar(64), " +
                    PushDBConst.COL_MSG_ID + " long, " +
                    PushDBConst.COL_PUSH_ID + " long, " +
                    PushDBConst.COL_STAT + " varchar(64));";

            db.execSQL(sql);
        } catch (SQLException e) {
            PushLog.inst().log("PushDBHelper.onUpgrade1to2 can not alert db " + e.toString());
            return false;
        }
        return true;
    }

    /**
     * Adds thirdToken to the report table. It returns false, and onUpgrade rebuilds, if the table
     * is missing or the column already exists.
     */
    public boolean onUpgrade2to3(SQLiteDatabase db) {
        PushLog.inst().log("PushDBHelper.onUpgrade2to3");
        try {
            String sql = "alter table " +
                    PushDBConst.TABLE_REPORT_STATISTICS +  " add " +
                    PushDBConst.COL_THIRDTOKEN +" varchar(256);";
            db.execSQL(sql);
        } catch (SQLException e) {
            PushLog.inst().log("PushDBHelper.onUpgrade2to3 can not alert db " + e.toString());
            return false;
        }
        return true;
    }

    /**
     * Table and column names shared by every statement. COL_MSGID ("msg_id") belongs to recv_msg
     * and COL_MSG_ID ("msgid") to the report table; they are separate columns.
     */
    private static class PushDBConst{
        public static final String COL_ID          = "id";
        public static final String COL_TOKEN       = "token";
        public static final String COL_DEVICEID    = "deviceid";
        public static final String COL_MAC         = "mac";
        public static final String TABLE_PUSHINFO  = "push_info";
        public static final String COL_MSGID       = "msg_id";
        /**
         * The column named account holds PushRecvMsg.account.
         */
        public static final String COL_APPID       = "account";
        public static final String COL_PUSHCHANNEL = "tokentype";
        public static final String TABLE_RECVMSG   = "recv_msg";
        public static final String TABLE_STR_2_STR = "str_2_str_table";
        public static final String COL_VALUE_STR   = "val_str";
        public static final String COL_KEY_STR     = "key_str";
        public static final String COL_PUSH_ID     = "pushid";
        public static final String COL_TYPE        = "type";
        public static final String COL_STAT        = "stat";
        public static final String COL_MSG_ID      = "msgid";
        public static final String TABLE_REPORT_STATISTICS = "report_recv_msg_by_http";
        public static final String COL_THIRDTOKEN  = "thirdToken";
    }

    /**
     * Mirrors the single push_info row that savePushDeviceInfo writes and getPushDeviceInfo reads
     * back.
     */
    public static class PushDeviceInfo {
        public String mToken    = "";
        public byte[] mDeviceID = null;
        public byte[] mMac      = null;

        public PushDeviceInfo(){
        }

        public PushDeviceInfo(String token, byte[] deviceID, byte[] mac){
            mToken = token;
            mDeviceID = deviceID;
            mMac = mac;
        }

        /**
         * Stricter than savePushDeviceInfo: an empty token fails here, while the save accepts any
         * non-null token.
         */
        public boolean isValid(){
            return !StringUtil.isNullOrEmpty(mToken) && mDeviceID != null && mMac != null;
        }
    }

    public static class PushAccountInfo {
        public int     mAppID    = -1;
        public String  mAccount  = "";
        public byte[]  mTicket   = "".getBytes();
        public boolean mMulti    = false;
        public String  mAppver   = "";
        public byte[]  mSysToken = "".getBytes();
        public byte[]  mThirdToken = "".getBytes();
    }

    /**
     * One recv_msg row; saveRecvMsg maps its four fields to msg_id, account, tokentype and token.
     */
    public static class PushRecvMsg {
        public long   msgId;
        public String account;
        public String tokentype;
        public String token;
        public PushRecvMsg(long id, String account, String tokentype, String token){
            this.msgId = id;
            this.account = account;
            this.tokentype = tokentype;
            this.token     = token;
        }
    }

    /**
     * Returns null when the database can't be opened, the table has no row, or an SQLException
     * occurs; otherwise returns the first row's fields.
     */
    public PushDeviceInfo getPushDeviceInfo() {
        PushDeviceInfo info  = new PushDeviceInfo();
        Cursor cur = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            if (db == null){
                return null;
            }
            cur = db.query(PushDBConst.TABLE_PUSHINFO,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);
            // Only the first row is read; savePushDeviceInfo clears the table before inserting, so
            // it holds at most one row.
            if (cur.moveToFirst()) {
                int index = cur.getColumnIndex(PushDBConst.COL_TOKEN);
                info.mToken = cur.getString(index);
                index = cur.getColumnIndex(PushDBConst.COL_DEVICEID);
                // A missing column leaves the field null, so isValid on the result will be false.
                if (index != -1)
                    info.mDeviceID = cur.getBlob(index);
                else {
                    info.mDeviceID = null;
                    PushLog.inst().log("PushDBHelper.getPushDeviceInfo invalid deviceid col=" + index);
                }
                index = cur.getColumnIndex(PushDBConst.COL_MAC);
                if (index != -1)
                    info.mMac = cur.getBlob(index);
                else {
                    info.mMac = null;
                    PushLog.inst().log("PushDBHelper.getPushDeviceInfo invalid mac col=" + index);
                }
            }else
                return null;
        } catch ( SQLException e ) {
            PushLog.inst().log("PushDBHelper.getPushDeviceInfo can not open db for readable: " + e.toString());
            return null;
        } finally {
            if (cur != null)
                cur.close();
        }
        return info;
    }

    /**
     * Deletes every push_info row; open failures are logged and ignored.
     */
    public void removePushDeviceInfo(){
        try {
            SQLiteDatabase db = getWritableDatabase();
            if (db == null){
                return;
            }
            db.delete(PushDBConst.TABLE_PUSHINFO, null, null);
        } catch ( SQLiteException e ) {
            PushLog.inst().log("PushDBHelper.removePushDeviceInfo can not open db for writeable: " + e.toString());
        }
    }

    /**
     * 保存Token相关信息到DB.
     * @param info
     */
    public boolean savePushDeviceInfo(PushDeviceInfo info){
        boolean ret = false;
        try {
            // Replace semantics: the table is emptied first, so after a successful call it holds
            // either the new row or nothing.
            SQLiteDatabase db = getWritableDatabase();
            if (db == null){
                return ret;
            }

            //先删除之前的记录
            db.delete(PushDBConst.TABLE_PUSHINFO, null, null);

            // Null info or any null field only clears the table and still returns true; an empty
            // token string is accepted here.
            if (info != null && info.mToken != null && info.mDeviceID != null && info.mMac != null) {
                ContentValues info_val = new ContentValues();
                info_val.put(PushDBConst.COL_TOKEN, info.mToken);
                info_val.put(PushDBConst.COL_DEVICEID, info.mDeviceID);
                info_val.put(PushDBConst.COL_MAC, info.mMac);

                // SQLite's dynamic typing stores the byte arrays as blobs despite the varchar
                // column declarations, and getPushDeviceInfo reads them back with getBlob.
                long newRowId = db.insert(PushDBConst.TABLE_PUSHINFO, null, info_val);
                if (newRowId < 0) {
                    PushLog.inst().log("PushDBHelper.savePushDeviceInfo failed on saving to db");
                } else {
                    ret = true;
                    PushLog.inst().log("PushDBHelper.savePushDeviceInfo successfully save to db");
                }
            }
            else{
                ret = true;
            }
        } catch ( SQLiteException e ) {
            PushLog.inst().log("PushDBHelper.savePushDeviceInfo can not open db for writeable: " + e.toString());
        }
        return ret;
    }

    /**
     * 保存收到的消息.
     * @param msgInfo
     * @return
     */
    public boolean saveRecvMsg(PushRecvMsg msgInfo) {
        // Returns true only when the insert yields a row id; a trim failure after the insert
        // throws SQLException, which is caught and logged while the true result is still returned.
        boolean ret = false;
        try {
            SQLiteDatabase db = getWritableDatabase();
            if (db == null){
                return ret;
            }

            ContentValues info_val = new ContentValues();
            info_val.put(PushDBConst.COL_MSGID, msgInfo.msgId);
            info_val.put(PushDBConst.COL_APPID, msgInfo.account);
            info_val.put(PushDBConst.COL_PUSHCHANNEL, msgInfo.tokentype);
            info_val.put(PushDBConst.COL_TOKEN, msgInfo.token);

            long newRowId = db.insert(PushDBConst.TABLE_RECVMSG, null, info_val);
            if (newRowId < 0) {
                PushLog.inst().log("PushDBHelper.saveRecvMsg failed on saving msgid to db");
            } else {
                ret = true;
                PushLog.inst().log("PushDBHelper.saveRecvMsg successfully save msgid to db, msgid:"+msgInfo.msgId);
                // Keeps only the newest 500 rows by id. With 503 rows the outer count test passes,
                // the inner select sorts ids descending, skips the newest 500 and returns the 3
                // oldest, and those are deleted. Using the row count as the limit lets the inner
                // select reach every row past the offset. At 500 rows or fewer the first condition
                // is false and nothing is deleted.
                String sql = "delete from "+PushDBConst.TABLE_RECVMSG+" where (select count("+ PushDBConst.COL_ID+") from "+PushDBConst.TABLE_RECVMSG + ") > 500 and "+ PushDBConst.COL_ID+
                        " in (select "+ PushDBConst.COL_ID+" from "+PushDBConst.TABLE_RECVMSG+
                        " order by "+PushDBConst.COL_ID+" desc limit (select count("+PushDBConst.COL_ID+") from "+PushDBConst.TABLE_RECVMSG+") offset 500)";
                db.execSQL(sql);
            }
        } catch ( SQLException e ) {
            PushLog.inst().log("PushDBHelper.saveRecvMsg can not open db for writeable: " + e.toString());
        }
        return ret;
    }

    /**
     * 检测该msgId是否之前已经接收过.
     * @param msgId
     * @return
     */
    public boolean isDuplicateMsg(long msgId) {
        // True if any logged row has this msg_id; since saveRecvMsg keeps only the newest 500
        // rows, older ids are no longer detected. Errors yield false, so the message is not
        // treated as a duplicate.
        Cursor cur = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            if (db == null){
                return false;
            }
            cur = db.query(PushDBConst.TABLE_RECVMSG,
                    null,
                    PushDBConst.COL_MSGID + "=" + msgId,
                    null,
                    null,
                    null,
                    null);
            return cur.moveToFirst();
        } catch (SQLiteException e){
            PushLog.inst().log("PushDBHelper.isDuplicateMsg " + e.getMessage());
            return false;
        } finally {
            if (cur != null)
                cur.close();
        }
    }

    public boolean hasStrKey(String key) {
        Cursor cur = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            if (db == null){
                return false;
            }
            // String.valueOf turns a null key into the text "null", so a null key is matched
            // against that literal string rather than failing.
            cur = db.query(PushDBConst.TABLE_STR_2_STR,
                    null,
                    PushDBConst.COL_KEY_STR + "=?",
                    new String[]{String.valueOf(key)},
                    null,
                    null,
                    null);
            return cur.moveToFirst();
        } catch ( SQLiteException e ) {
            PushLog.inst().log("PushDBHelper.hasStrKey " + e.getMessage());
            return false;
        } finally {
            if (cur != null)
                cur.close();
        }
    }

    /**
     * Null key or value is logged and ignored.
     */
    public void addStrKey2StrVal(String k, String v){
        if ((k == null) || (v == null)){
            PushLog.inst().log("PushDBHelper.addStrKey2StrVal invalid args, key="+ k + ", value=" + v);
            return;
        }

        // The existence check only logs; the insert still follows, so repeated calls store several
        // rows under one key. addOrUpdateStrKey2StrVal is the path that updates an existing key
        // instead.
        if (hasStrKey(k)) {
            PushLog.inst().log("PushDBHelper.addStrKey2StrVal already have key=" + k);
        }

        try {
            SQLiteDatabase db = getWritableDatabase();
            if (db == null){
                return;
            }

            PushLog.inst().log("PushDBHelper.addStrKey2StrVal key="+ k + ", value=" + v);

            ContentValues info_val = new ContentValues();
            info_val.put(PushDBConst.COL_KEY_STR, k);
            info_val.put(PushDBConst.COL_VALUE_STR, v);

            long newRowId = db.insert(PushDBConst.TABLE_STR_2_STR, null, info_val);
            if (newRowId < 0) {
                PushLog.inst().log("PushDBHelper.addStrKey2StrVal failed on saving to db");
            }

        } catch ( SQLException e ) {
            PushLog.inst().log("PushDBHelper.addStrKey2StrVal can not open db for writeable: " + e.toString());
        }
    }

    /**
     * Changes the value of every row with this key; it never inserts, so an absent key leaves the
     * table unchanged.
     */
    public void updateStrKey2StrVal(String k, String v){
        if ((k == null) || (v == null)){
            PushLog.inst().log("PushDBHelper.updateStrKey2StrVal invalid args, key="+ k + ", value=" + v);
            return;
        }

        // Only logs; the query below decides whether the update runs.
        if (!hasStrKey(k)) {
            PushLog.inst().log("PushDBHelper.updateStrKey2StrVal don't have key=" + k);
        }

        Cursor cur = null;
        try {
            SQLiteDatabase db = getWritableDatabase();
            if (db == null){
                return;
            }

            cur = db.query(PushDBConst.TABLE_STR_2_STR,
                    null,
                    PushDBConst.COL_KEY_STR + "=?",
                    new String[]{k},
                    null,
                    null,
                    null);

            if (cur.moveToNext()) {
                ContentValues info_val = new ContentValues();
                info_val.put(PushDBConst.COL_KEY_STR, k);
                info_val.put(PushDBConst.COL_VALUE_STR, v);

                PushLog.inst().log("PushDBHelper.updateStrKey2StrVal, key="+ k + ", value=" + v);
                // The update's where clause matches all rows with the key, so duplicate rows from
                // addStrKey2StrVal all get the new value.
                db.update(PushDBConst.TABLE_STR_2_STR, info_val, PushDBConst.COL_KEY_STR + "=?", new String[]{k});
            }

        } catch ( SQLException e ) {
            PushLog.inst().log("PushDBHelper.updateStrKey2StrVal can not open db for writeable: " + e.toString());
        } finally {
            if (cur != null)
                cur.close();
        }
    }

    /**
     * Writes every key/value row to the push log as a single line; nothing is returned.
     */
    public void printStrKey2StrVal(){
        Cursor cur = null;
        try {
            SQLiteDatabase db = getWritableDatabase();
            if (db == null){
                return;
            }

            cur = db.query(PushDBConst.TABLE_STR_2_STR,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null);

            int index = -1;
            StringBuilder sb = new StringBuilder();
            String tmpStr = "";
            while (cur.moveToNext()) {
                index = cur.getColumnIndex(PushDBConst.COL_KEY_STR);
                tmpStr = cur.getString(index);

                int id = cur.getInt(cur.getColumnIndex(PushDBConst.COL_ID));
                sb.append(id).append(" - ").append(tmpStr).append("(").append(tmpStr).append(")").append(" - ");

                index = cur.getColumnIndex(PushDBConst.COL_VALUE_STR);
                tmpStr = cur.getString(index);
                sb.append(tmpStr).append("(").append(tmpStr).append(")").append("; ");
            }
            PushLog.inst().log("PushDBHelper.printStrKey2StrVal tuple id - start - end: " + sb);
        } catch ( SQLException e ) {
            PushLog.inst().log("PushDBHelper.printStrKey2StrVal can not open db for writeable: " + e.toString());
        } finally {
            if (cur != null)
                cur.close();
        }
    }

    /**
     * Returns null for a null key, a missing key, an unopenable database or an SQLiteException.
     */
    public String getStrVal(String k){
        String v = null;
        if (k == null)
            return v;

        Cursor cur = null;
        try {
            SQLiteDatabase db = getReadableDatabase();
            if (db == null){
                return v;
            }

            String sql = "select * from " + PushDBConst.TABLE_STR_2_STR + " where " + PushDBConst.COL_KEY_STR + "=?;";
            cur = db.rawQuery(sql, new String[]{k});
            // Only the first matching row is read, so when a key has several rows just one value
            // is returned.
            if (cur.moveToNext()) {
                int index = cur.getColumnIndex(PushDBConst.COL_VALUE_STR);
                v = cur.getString(index);
            }
        } catch ( SQLiteException e ) {
            PushLog.inst().log("PushDBHelper.getStrVal " + e.getMessage());
            v = null;
        } finally {
            if (cur != null)
                cur.close();
        }

        return v;
    }

    /**
     * Null arguments are dropped without a log entry, unlike the add and update methods. The
     * existence check and the write are separate statements, and each branch repeats hasStrKey
     * before writing.
     */
    public void addOrUpdateStrKey2StrVal(String k, String v){
        if ((k == null) || (v == null)){
            return;
        }
        if (hasStrKey(k)){
            //has
            updateStrKey2StrVal(k, v);
        }
        else{
            //add
            addStrKey2StrVal(k, v);
        }
    }

    /**
     * 记录上报的stat
     *
     * @param pushChannel  渠道
     * @param msgID        消息ID
     * @param pushID       推送ID
     * @param stat         状态
     * @param thirdToken   第三方token
     * @return
     */
    public synchronized boolean recordReportStatistics(String pushChannel, long msgID, long pushID, int stat, String thirdToken){
        // Synchronized with the other report methods, so inserts, trims, clears and reads of the
        // report queue don't interleave on this instance.
        boolean ret = false;
        PushLog.inst().log("PushDBHelper.recordReportStatistics pushchannel:"+pushChannel+" stat:"+stat);
        try {
            SQLiteDatabase db = getWritableDatabase();
            // An unrecognized channel name is not stored and returns false. The channel passes
            // through a switch, so a null pushChannel throws NullPointerException, which the
            // SQLiteException handler does not catch.
            if (db == null || convertChannelType(pushChannel) == -1) {
                return ret;
            }

            ContentValues info_val = new ContentValues();
            // The stored type is the bit value from convertChannelType, for example 4 for the
            // third listed name, not the channel string.
            info_val.put(PushDBConst.COL_TYPE, convertChannelType(pushChannel));
            info_val.put(PushDBConst.COL_MSG_ID, msgID);
            info_val.put(PushDBConst.COL_PUSH_ID, pushID);
            info_val.put(PushDBConst.COL_STAT, stat);
            info_val.put(PushDBConst.COL_THIRDTOKEN,thirdToken);

            long newRowId = db.insert(PushDBConst.TABLE_REPORT_STATISTICS, null, info_val);
            if (newRowId < 0) {
                PushLog.inst().log("PushDBHelper.recordReportStatistics failed on saving msgid to db");
            } else {
                ret = true;
                PushLog.inst().log("PushDBHelper.recordReportStatistics successfully save msgid to db, msgid:"+msgID);
                // Same trim as saveRecvMsg: once the queue passes 500 rows the oldest ids are
                // deleted, so unsent records can be lost under a long backlog.
                String sql = "delete from "+PushDBConst.TABLE_REPORT_STATISTICS+" where (select count("+ PushDBConst.COL_ID+") from "+PushDBConst.TABLE_REPORT_STATISTICS + ") > 500 and "+ PushDBConst.COL_ID+
                        " in (select "+ PushDBConst.COL_ID+" from "+PushDBConst.TABLE_REPORT_STATISTICS+
                        " order by "+PushDBConst.COL_ID+" desc limit (select count("+PushDBConst.COL_ID+") from "+PushDBConst.TABLE_REPORT_STATISTICS+") offset 500)";
                db.execSQL(sql);
            }
        } catch ( SQLiteException e ) {
            PushLog.inst().log("PushDBHelper.recordReportStatistics, exception:" + e.getMessage());
        }
        return ret;
    }

    /**
     * 清除上报的stat
     *
     * @param msgID   消息ID
     * @param state   状态
     */
    public synchronized void clearReportStatistics(long msgID, long state){
        // Deletes every report row with this msgid whose stat equals state; the query first only
        // decides whether to delete and which line to log.
        PushLog.inst().log("PushDBHelper.clearReportStatistics, msgid : "+ msgID+", state:" + state);
        Cursor cur = null;
        try {
            SQLiteDatabase db = getWritableDatabase();
            if (db == null){
                PushLog.inst().log("PushDBHelper.clearReportStatistics, db is null");
                return;
            }

            cur = db.query(PushDBConst.TABLE_REPORT_STATISTICS,
                    null,
                    PushDBConst.COL_MSG_ID + " = " + msgID + " and " + PushDBConst.COL_STAT + " = " + state,
                    null,
                    null,
                    null,
                    null);

            // moveToNext is true when at least one row matches; the delete then removes all
            // matches, not just this row.
            if (cur.moveToNext()) {
                String sql = "delete from " + PushDBConst.TABLE_REPORT_STATISTICS + " where " + PushDBConst.COL_MSG_ID + " = " + msgID + " and " + PushDBConst.COL_STAT + " = " + state;
                db.execSQL(sql);
                PushLog.inst().log("PushDBHelper.clearReportStatistics, delete msg from db");
            }else {
                PushLog.inst().log("PushDBHelper.clearReportStatistics, db has no msg");
            }
        } catch ( SQLiteException e ) {
            PushLog.inst().log("PushDBHelper.clearReportStatistics, exception:" + e.getMessage());
        } finally {
            if (cur != null)
                cur.close();
        }

    }

    /**
     * 获取上报失败的列表
     *
     * @return  最多10条未上报成功的记录
     */
    public synchronized JSONArray getUnReportedStatistics(){
        // Returns an empty array, never null, when the database can't be opened or on an
        // SQLiteException.
        PushLog.inst().log("PushDBHelper.getUnReportedStatistics ");
        Cursor cur = null;
        int size = 0;
        JSONArray array = new JSONArray();
        try {
            SQLiteDatabase db = getWritableDatabase();
            if (db == null){
                PushLog.inst().log("PushDBHelper.getUnReportedStatistics , db is null");
                return array;
            }

            // Selects rows whose stat is not 0; the limit "0,10" means offset 0, at most 10 rows.
            // With no order clause, which 10 rows come back is left to SQLite.
            cur = db.query(PushDBConst.TABLE_REPORT_STATISTICS,
                    null,
                    PushDBConst.COL_STAT + "<>0",
                    null,
                    null,
                    null,
                    null,
                    "0,10");

            // Each row becomes an object with the keys type, msgID, pushID, stat and thirdToken;
            // rows created before onUpgrade2to3 ran have a null thirdToken.
            while (cur.moveToNext()) {
                try {
                    JSONObject obj = new JSONObject();
                    obj.put("type", cur.getInt(cur.getColumnIndex(PushDBConst.COL_TYPE)));
                    obj.put("msgID", cur.getLong(cur.getColumnIndex(PushDBConst.COL_MSG_ID)));
                    obj.put("pushID",cur.getLong(cur.getColumnIndex(PushDBConst.COL_PUSH_ID)));
                    obj.put("stat",cur.getInt(cur.getColumnIndex(PushDBConst.COL_STAT)));
                    obj.put("thirdToken",cur.getString(cur.getColumnIndex(PushDBConst.COL_THIRDTOKEN)));
                    array.put(obj);
                    size++;
                }
                catch (JSONException e){
                    e.printStackTrace();
                    PushLog.inst().log("PushDBHelper.getUnReportedStatistics JSONException:" + e);
                    // A JSON failure stops reading but keeps the objects already added, so the
                    // result may hold fewer rows than matched.
                    break;
                }
            }
            PushLog.inst().log("PushDBHelper.getUnReportedStatistics size = "+ size);
        } catch ( SQLiteException e ) {
            PushLog.inst().log("PushDBHelper.getUnReportedStatistics exception:" + e);
        } finally {
            if (cur != null)
                cur.close();
        }

        return array;
    }

    /**
     * Maps each of seven exact, case-sensitive channel names to a distinct bit, 1, 2, 4, 8, 16, 32
     * and 64 in order; any other name gives -1, which recordReportStatistics rejects.
     */
    private int convertChannelType(String pushChannel){
        int channelType = -1;
        switch (pushChannel){
            case "Xiaomi":
                channelType = 1;
                break;
            case "HUAWEI":
                channelType = 2;
                break;
            case "Umeng":
                channelType = 4;
                break;
            case "GeTui":
                channelType = 8;
                break;
            case "Meizu":
                channelType = 16;
                break;
            case "OPPO":
                channelType = 32;
                break;
            case "vivo":
                channelType = 64;
                break;
        }
        return channelType;
    }
}
