package rxhttp.wrapper.cookie;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Stand-in for RxHttp's CookieStore: an OkHttp CookieJar that keeps the cookies the servers set
 * and sends back the ones that match each request; persistent cookies are kept in the file
 * "cookies" under the given directory, so they outlive the process.
 */
public class CookieStore implements CookieJar {
    private final File file;
    private Map<String, Cookie> cookies;

    public CookieStore(File directory) {
        this.file = new File(directory, "cookies");
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        Map<String, Cookie> all = load();
        for (Cookie cookie : list) {
            all.put(cookie.name() + ";" + cookie.domain() + ";" + cookie.path(), cookie);
        }
        save(all);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie cookie : load().values()) {
            if (cookie.expiresAt() > now && cookie.matches(url)) result.add(cookie);
        }
        return result;
    }

    private Map<String, Cookie> load() {
        if (cookies != null) return cookies;
        cookies = new LinkedHashMap<>();
        if (file.isFile()) {
            try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // Each line is "url<TAB>Set-Cookie value".
                    int tab = line.indexOf('\t');
                    HttpUrl url = tab > 0 ? HttpUrl.parse(line.substring(0, tab)) : null;
                    Cookie cookie = url == null ? null : Cookie.parse(url, line.substring(tab + 1));
                    if (cookie != null) cookies.put(cookie.name() + ";" + cookie.domain() + ";" + cookie.path(), cookie);
                }
            } catch (IOException ignored) {
                // An unreadable file starts an empty store.
            }
        }
        return cookies;
    }

    private void save(Map<String, Cookie> all) {
        long now = System.currentTimeMillis();
        all.values().removeIf(c -> c.expiresAt() <= now);
        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        try (Writer writer = new FileWriter(file)) {
            for (Cookie c : all.values()) {
                if (!c.persistent()) continue;
                writer.write((c.secure() ? "https://" : "http://") + c.domain() + c.path() + "\t" + c + "\n");
            }
        } catch (IOException ignored) {
            // Cookies stay in memory when the directory can't be written.
        }
    }
}
