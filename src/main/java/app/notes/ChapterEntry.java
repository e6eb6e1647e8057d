package app.notes;

/**
 * One row of ITA1961, a chapter or a section, as NotesDatabase.readChapter fills it in.
 */
public final class ChapterEntry {
    public long srNo;
    public String chapterNo;
    public String chapterName;
    public String sectionName;
    public String description;
    public long isFav;
    public String actId;
}
