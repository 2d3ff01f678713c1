/*
 * Fields and file parts collect in order. getRequestBody builds a URL-encoded form when no part
 * was added; otherwise it builds a multipart form with every field ahead of the parts. Each part's
 * content is read through the resolver only when the body is written.
 */
package rxhttp.wrapper.param;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;

/**
 * Stand-in for RxHttp's FormParam: the parameters are sent as a form; with a file part the body
 * is multipart/form-data.
 */
public class FormParam extends Param<FormParam> {
    private final List<String[]> fields = new ArrayList<>();
    private final List<Object[]> parts = new ArrayList<>();

    public FormParam(String url, String method) {
        super(url, method);
    }

    public FormParam add(String key, Object value) {
        fields.add(new String[]{key, String.valueOf(value)});
        return this;
    }

    /** Adds the content at uri (read through the context's ContentResolver when sent) as a file part. */
    public FormParam addPart(Context context, String key, Uri uri) {
        parts.add(new Object[]{key, uri.getLastPathSegment(), new UriRequestBody(context.getContentResolver(), uri)});
        return this;
    }

    @Override
    protected RequestBody getRequestBody() {
        if (parts.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (String[] field : fields) form.add(field[0], field[1]);
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (String[] field : fields) multipart.addFormDataPart(field[0], field[1]);
        for (Object[] part : parts) multipart.addFormDataPart((String) part[0], (String) part[1], (RequestBody) part[2]);
        return multipart.build();
    }

    private static class UriRequestBody extends RequestBody {
        private final ContentResolver resolver;
        private final Uri uri;

        UriRequestBody(ContentResolver resolver, Uri uri) {
            this.resolver = resolver;
            this.uri = uri;
        }

        @Override
        public MediaType contentType() {
            String type = resolver.getType(uri);
            return MediaType.parse(type != null ? type : "application/octet-stream");
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            try (InputStream in = resolver.openInputStream(uri)) {
                if (in == null) throw new IOException("can't open " + uri);
                sink.writeAll(Okio.source(in));
            }
        }
    }
}
