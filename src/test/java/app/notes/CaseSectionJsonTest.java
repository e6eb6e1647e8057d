/*
 * Checks that Gson limited to @Expose fields writes and reads CaseSection under the names CaseId
 * and SectionId.
 */
package app.notes;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

public class CaseSectionJsonTest {

    @Test
    public void exposedNames() {
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        CaseSection s = new CaseSection();
        s.caseId = 3;
        s.sectionId = 11;
        assertEquals("{\"CaseId\":3,\"SectionId\":11}", gson.toJson(s));
        CaseSection r = gson.fromJson("{\"CaseId\":4,\"SectionId\":9}", CaseSection.class);
        assertEquals(4, r.caseId);
        assertEquals(9, r.sectionId);
    }
}
