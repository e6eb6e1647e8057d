/*
 * Holds one personal note (number, title, body, date) so it can pass between Android components in
 * a Parcel. The Parcel constructor, reached through CREATOR, reads the fields back in the same
 * order that writeToParcel writes them.
 */
package app.notes;

import android.os.Parcel;
import android.os.Parcelable;

public final class NoteEntry implements Parcelable, Comparable {
    public long noteNo;
    public String noteTitle;
    public String noteBody;
    public String noteDate;

    /**
     * Reads a long, then three strings, matching writeToParcel; a change to either order must be
     * made in the other too.
     */
    public NoteEntry(Parcel in) {
        noteNo = in.readLong();
        noteTitle = in.readString();
        noteBody = in.readString();
        noteDate = in.readString();

    }

    @Override
    public final int compareTo(Object another) {
        NoteEntry note = (NoteEntry) another;
        return 0;
    }

    public NoteEntry() {
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {

        dest.writeLong(noteNo);
        dest.writeString(noteTitle);
        dest.writeString(noteBody);
        dest.writeString(noteDate);

    }

    public static final Parcelable.Creator<NoteEntry> CREATOR = new Parcelable.Creator<NoteEntry>() {
        @Override
        public final NoteEntry createFromParcel(Parcel in) {
            return new NoteEntry(in);
        }

        @Override
        public final NoteEntry[] newArray(int size) {
            return new NoteEntry[size];
        }
    };
}
