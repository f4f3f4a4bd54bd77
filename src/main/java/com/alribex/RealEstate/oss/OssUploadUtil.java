/*
 * Sends a file as a multipart POST through MyApp's oss OkHttpClient and reports the result to an
 * UploadCallback. OkHttp runs its callbacks on a background thread, so every result, success or
 * failure, is posted through the MAIN handler. A non-200 code in the parsed HttpResult reports the
 * server's msg. Transport errors and parse errors are turned into readable text by
 * HandleErrorHelper.
 */
package com.alribex.RealEstate.oss;

import android.os.Handler;
import android.os.Looper;

import com.alribex.RealEstate.app.MyApp;
import com.alribex.RealEstate.network.UrlConstants;
import com.alribex.network.HandleErrorHelper;
import com.alribex.network.HttpResult;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 上传文件。对象存储在这里用不了，文件 POST 到自己服务器的 upload/file（表单字段 file，type 为文件分类），
 * 返回的 data 是文件地址
 */
public class OssUploadUtil {
    /**
     * A single main-looper handler shared by all uploads.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void upLoadFile(String path, int type, UploadCallback callback) {
        File file = new File(path);
        // The two form fields are named "type" and "file", and the part keeps the file's own name.
        // The file is read only when OkHttp writes the request body.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("type", String.valueOf(type))
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        Request request = new Request.Builder().url(UrlConstants.API_URI + "upload/file").post(body).build();
        // enqueue returns at once; exactly one of onFailure or onResponse runs later.
        MyApp.getInstance().oss.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onUploadFileFail(HandleErrorHelper.handleException(e)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept as a string before parsing.
                String json = response.body().string();
                try {
                    HttpResult<String> result = new Gson().fromJson(json, new TypeToken<HttpResult<String>>() {
                    }.getType());
                    // An HTTP success with a code other than 200 in the JSON still counts as a
                    // failure.
                    if (result.getCode() != 200) {
                        MAIN.post(() -> callback.onUploadFileFail(result.getMsg()));
                        return;
                    }
                    // 调用方会在前面加 API_URI，这里只交出相对路径
                    String url = result.getData();
                    String fileName = url.startsWith(UrlConstants.API_URI) ? url.substring(UrlConstants.API_URI.length()) : url;
                    MAIN.post(() -> callback.onUploadFileSuccess(fileName));
                } catch (RuntimeException e) {
                    // Catches malformed JSON from Gson, plus a null result or null data, which
                    // fail when dereferenced above.
                    MAIN.post(() -> callback.onUploadFileFail(HandleErrorHelper.handleException(e)));
                }
            }
        });
    }
}
