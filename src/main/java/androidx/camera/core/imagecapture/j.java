package androidx.camera.core.imagecapture;

/* Merged holder: a data-transport factory or event store over its providers, the share plugin
   (a_2 Context, b_2 activity) or the PDF view's listeners (b_2 page-error listener). */
public final class j {
    public final Object a_2;
    public final Object b_2;

    public j(Object a_2, Object b_2) {
        this.a_2 = a_2;
        this.b_2 = b_2;
    }

    public j(javax.inject.Provider a, javax.inject.Provider b, androidx.work.impl.model.f c, javax.inject.Provider d, javax.inject.Provider e) {
        this(a, b);
    }
}
