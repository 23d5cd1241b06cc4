// Stand-in for the PDF view library (a renderer, not served by any registry): a plain View that
// keeps the document it was handed and the configuration calls, and draws nothing more. The
// a()/b() names are the library's own and are taken as they are.
package com.joanzapata.pdfview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Keeps the document and configuration it is handed and draws nothing, unlike the library's view,
 * which renders the PDF pages.
 */
public class PDFView extends View {

    // The configuration that was last applied with a().
    public Configurator applied;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator a(String document) {
        return new Configurator(document);
    }

    public class Configurator {

        public String document;
        public Boolean b;
        public Boolean a;

        public Configurator(String document) {
            this.document = document;
        }

        public Configurator b(boolean value) {
            b = value;
            return this;
        }

        public Configurator a(boolean value) {
            a = value;
            return this;
        }

        public void a() {
            applied = this;
        }
    }
}
