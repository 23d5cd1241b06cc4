/*
 * Checks PdfActivity, opened with a fileName extra. It covers the title shown, the document name
 * handed to its pdfView, and that both the back button and the back key finish it.
 */
package cn.quasalin.primarymath.mathcourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import cn.quasalin.primarymath.mathcourse.officedoc.PdfActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PdfActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTestSupport.freshApp();
    }

    /**
     * setup runs the activity to resumed, so the title and the applied document are already set
     * when this returns.
     */
    private static PdfActivity open(String fileName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfActivity.class).putExtra("fileName", fileName);
        return Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
    }

    @Test
    public void titleDropsThePdfSuffixAndTheViewGetsTheNamePlusPdf() {
        // Worked case: lesson.pdf shows the title lesson, yet the view gets lesson.pdf.pdf. The
        // title strips the suffix, while .pdf is appended to the raw extra.
        PdfActivity lesson = open("lesson.pdf");
        assertEquals("lesson", ((TextView) lesson.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("lesson.pdf.pdf", lesson.pdfView.applied.document);
        assertFalse(lesson.pdfView.applied.b);
        assertTrue(lesson.pdfView.applied.a);

        // A name without the suffix shows unchanged and gets one .pdf appended.
        PdfActivity unit = open("unit2");
        assertEquals("unit2", ((TextView) unit.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("unit2.pdf", unit.pdfView.applied.document);
    }

    @Test
    public void backButtonAndBackKeyClose() {
        PdfActivity byButton = open("lesson.pdf");
        byButton.findViewById(R.id.btn_back).performClick();
        assertTrue(byButton.isFinishing());

        PdfActivity byKey = open("lesson.pdf");
        byKey.onBackPressed();
        assertTrue(byKey.isFinishing());
    }
}
