package cn.callerio.news.network.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 用 OkHttp 下载文件，支持断点续传(保存文件已有的部分用 Range 接着下)；
 * 回调在主线程。暂停即取消请求，再 enqueue 同一个保存路径时续传。
 */
public class OkDownloadManager {

    private static volatile OkDownloadManager instance;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, Call> calls = new HashMap<>();

    public static OkDownloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (OkDownloadManager.class) {
                if (instance == null) {
                    instance = new OkDownloadManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private OkDownloadManager(Context context) {
        this.context = context;
    }

    public void enqueue(OkDownloadRequest request, OkDownloadEnqueueListener listener) {
        File file = new File(request.getFilePath());
        long downloaded = file.exists() ? file.length() : 0;
        Request httpRequest = new Request.Builder().url(request.getUrl())
                .header("Range", "bytes=" + downloaded + "-").build();
        Call call = OkHttpClientManager.getsInstance().newCall(httpRequest);
        synchronized (calls) {
            calls.put(request.getUrl(), call);
        }
        request.setStatus(OkDownloadStatus.START);
        mainHandler.post(() -> listener.onStart(0));
        new Thread(() -> download(call, request, file, downloaded, listener), "OkDownload").start();
    }

    private void download(Call call, OkDownloadRequest request, File file, long downloaded,
                          OkDownloadEnqueueListener listener) {
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new OkDownloadError("http " + response.code());
            }
            long start = response.code() == 206 ? downloaded : 0;
            long length = body.contentLength();
            long total = length >= 0 ? start + length : -1;
            OkDatabaseHelp.getInstance(context).execInsert(request.getUrl(), request.getFilePath(), total);
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (InputStream in = body.byteStream(); RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.seek(start);
                byte[] buffer = new byte[8192];
                long current = start;
                int lastProgress = -1;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    current += read;
                    int progress = total > 0 ? (int) (current * 100 / total) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        long now = current;
                        mainHandler.post(() -> listener.onProgress(progress, now, total));
                    }
                }
            }
            request.setStatus(OkDownloadStatus.FINISH);
            mainHandler.post(listener::onFinish);
        } catch (Exception e) {
            if (call.isCanceled()) {
                return;
            }
            OkDownloadError error = e instanceof OkDownloadError ? (OkDownloadError) e
                    : new OkDownloadError(String.valueOf(e.getMessage()), e);
            mainHandler.post(() -> listener.onError(error));
        } finally {
            synchronized (calls) {
                calls.remove(request.getUrl());
            }
        }
    }

    /** 暂停：取消进行中的请求，已下的部分留着续传 */
    public void onPause(OkDownloadRequest request, OkDownloadEnqueueListener listener) {
        Call call;
        synchronized (calls) {
            call = calls.remove(request.getUrl());
        }
        if (call != null) {
            call.cancel();
        }
        request.setStatus(OkDownloadStatus.PAUSE);
        if (listener != null) {
            mainHandler.post(listener::onPause);
        }
    }
}
