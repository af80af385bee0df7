package endv.wa;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The favourite cities (serial number, woeid, city) and the weather snapshot that the home-screen
 * widgets show. Open before use and Close after.
 */
public class Database extends SQLiteOpenHelper {

    SQLiteDatabase db;

    public Database(Context context) {
        super(context, "wa.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE favourite (srno INTEGER, woeid TEXT, city TEXT)");
        db.execSQL("CREATE TABLE snapshot (woeid TEXT, city TEXT, cond TEXT, wind TEXT, celsius TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void Open() {
        db = getWritableDatabase();
    }

    public void Close() {
        close();
    }

    /** Column 0 is the city, in serial order. */
    public Cursor selectcity() {
        return db.rawQuery("SELECT city FROM favourite ORDER BY srno", null);
    }

    /** Column 0 is the serial number, ascending; the count is the number of favourites. */
    public Cursor selectsrno() {
        return db.rawQuery("SELECT srno FROM favourite ORDER BY srno", null);
    }

    /** The newest snapshot: city, cond, celsius, wind. */
    public Cursor selectsnapshot() {
        return db.rawQuery("SELECT city, cond, celsius, wind FROM snapshot ORDER BY rowid DESC LIMIT 1", null);
    }

    public void insertData(int srno, String woeid, String city) {
        db.execSQL("INSERT INTO favourite (srno, woeid, city) VALUES (?, ?, ?)", new Object[] {srno, woeid, city});
    }

    public void insert_temp(String woeid, String city, String cond, String wind, String celsius) {
        db.execSQL("INSERT INTO snapshot (woeid, city, cond, wind, celsius) VALUES (?, ?, ?, ?, ?)",
                new Object[] {woeid, city, cond, wind, celsius});
    }

    /** Removes the favourite and its snapshot. */
    public void delete_row(String city) {
        db.execSQL("DELETE FROM favourite WHERE city = ?", new Object[] {city});
        db.execSQL("DELETE FROM snapshot WHERE city = ?", new Object[] {city});
    }

    public void update_sr(int newSrno, int oldSrno) {
        db.execSQL("UPDATE favourite SET srno = ? WHERE srno = ?", new Object[] {newSrno, oldSrno});
    }
}
