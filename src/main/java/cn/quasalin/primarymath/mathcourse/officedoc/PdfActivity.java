/*
 * Shows a PDF preview whose name comes from the "fileName" intent extra. onCreate sets the layout
 * before initViews, because initViews looks up views in that layout. initViews wires the back
 * button, sets the title and finds the PDF view before it calls loadPdf, which uses that view.
 * Both closeActivity and the system back key reach finish() through goBack.
 */
package cn.quasalin.primarymath.mathcourse.officedoc;

import android.os.Bundle;
import android.widget.TextView;

import cn.quasalin.primarymath.mathcourse.R;
import cn.quasalin.primarymath.mathcourse.base.BaseActivity;

import com.joanzapata.pdfview.PDFView;

import unnamed.Logger;
import unnamed.PageStatistics;
import unnamed.PdfBackClickListener;

/**
 * desc: Pdf预览
 */
public class PdfActivity extends BaseActivity {

    public static final String TAG = "PdfActivity";

    public PDFView pdfView;

    public String fileName;

    private void finishActivity() {
        this.finish();
    }

    /**
     * Static hook that lets outside code close the screen through the private goBack.
     */
    public static void closeActivity(PdfActivity activity) {
        activity.goBack();
    }

    private void goBack() {
        finishActivity();
    }

    public void initViews() {
        findViewById(R.id.btn_back).setOnClickListener(new PdfBackClickListener(this));
        //标题
        fileName = getIntent().getStringExtra("fileName");
        Logger.log("devlog", "传递进来的文件名=" + fileName);
        TextView tvTitle = findViewById(R.id.tv_title);
        String title = fileName;
        // Only the text before the first ".pdf" is kept, so "fractions.pdf" becomes "fractions".
        // The extra must be non-null here.
        if (title.contains(".pdf")) {
            title = title.substring(0, title.indexOf(".pdf"));
        }
        tvTitle.setText(title);
        //pdf控件
        pdfView = findViewById(R.id.mSuperFileView);
        loadPdf();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf);
        initData();
        initViews();
        PageStatistics.recordPage(this, TAG);
    }

    /**
     * 展示pdf
     */
    private void loadPdf() {
        pdfView.a(fileName + ".pdf")
                .b(false)
                .a(true)
                .a();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Does not call super.onBackPressed and exits the same way as closeActivity.
        goBack();
    }
}
