// Stand-in for xUtils 2's HttpUtils (not served): real HTTP off the main thread, a form-encoded UTF-8
// POST body with the URL's own query kept, and the callback run on the main thread (2xx: onSuccess).
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static long defaultCacheExpiry;

    public void configDefaultHttpCacheExpiry(long expiry) {
        // Any positive expiry just turns on the connection's own HTTP caching here, while xUtils 2
        // keeps GET replies in its memory cache for that many milliseconds.
        defaultCacheExpiry = expiry;
    }

    public void send(HttpRequest.HttpMethod method, String url, RequestCallBack<String> callBack) {
        send(method, url, null, callBack);
    }

    /**
     * This returns nothing, so a request cannot be cancelled; xUtils 2's send returns an
     * HttpHandler for that.
     */
    public void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
                     final RequestCallBack<String> callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final int[] code = new int[1];
                    final String body = request(method, url, params, code);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (code[0] / 100 == 2) {
                                callBack.onSuccess(new ResponseInfo<String>(body));
                            } else {
                                // A non-2xx reply arrives with its body as the message and no
                                // status code, whereas xUtils 2's HttpException carries the status
                                // code.
                                callBack.onFailure(new HttpException(body, null), body);
                            }
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(new HttpException(e.toString(), e), e.toString());
                        }
                    });
                }
            }
        });
    }

    private static String request(HttpRequest.HttpMethod method, String url, RequestParams params, int[] code)
            throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setUseCaches(defaultCacheExpiry > 0);
        connection.setRequestMethod(method.name());
        if (method == HttpRequest.HttpMethod.POST) {
            StringBuilder form = new StringBuilder();
            if (params != null) {
                for (Map.Entry<String, String> field : params.getBodyParams().entrySet()) {
                    if (form.length() > 0) {
                        form.append('&');
                    }
                    form.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(field.getValue()), "UTF-8"));
                }
            }
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        code[0] = connection.getResponseCode();
        InputStream in = code[0] < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream stream = in) {
                byte[] buffer = new byte[8192];
                for (int n; (n = stream.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            }
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }
}
