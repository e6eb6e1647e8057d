package c8;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Opens act.db, version 1. A new database is filled from assets databases/database.txt, one
 * statement a line.
 */
public class DbOpenHelper extends SQLiteOpenHelper {
    public Context context;

    public DbOpenHelper(Context context) {
        super(context, "act.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs inside a transaction, so a failure leaves no half-built database.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open("databases/database.txt"), "UTF-8"))) {
            String s;
            while ((s = reader.readLine()) != null) {
                if (!s.isEmpty()) {
                    db.execSQL(s);
                }
            }
        } catch (IOException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * Nothing to do here; NotesDatabase runs the upgrade script.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
