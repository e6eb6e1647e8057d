package app.notes;

/**
 * One row of UICase: a case number and its description.
 */
public final class CaseEntry {
    public long srNo;
    public String caseDescription;
}
