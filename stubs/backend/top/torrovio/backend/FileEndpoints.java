// Stand-in for the app's server: file upload (FoundationApi.upload) and the stored files.
package top.torrovio.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;

/**
 * POST file/upload takes a multipart form (ObservableUtils.filesToMultipartBody: a "type" field
 * and "file" parts), keeps each file and replies {url: [...]} in the order sent; each URL
 * serves the same bytes back (GET files/{id}/{name}).
 */
final class FileEndpoints {

    private FileEndpoints() {
    }

    static void register(Backend backend) {
        backend.route("POST", "file/upload", true, FileEndpoints::upload);
        backend.route("GET", "files/{id}/{name}", false, FileEndpoints::download);
    }

    private static Reply upload(Call call) throws Exception {
        JsonArray urls = new JsonArray();
        for (Call.Part part : call.parts()) {
            if (part.fileName != null) {
                int id = call.store().putFile(part.fileName, part.contentType, part.bytes);
                urls.add(call.backend().url() + "files/" + id + "/" + URLEncoder.encode(part.fileName, "UTF-8").replace("+", "%20"));
            }
        }
        if (urls.size() == 0) {
            return Reply.error(500, "未选择文件");
        }
        JsonObject data = new JsonObject();
        data.add("url", urls);
        return Reply.ok("上传成功", data);
    }

    private static Reply download(Call call) {
        Store.StoredFile file = call.store().file(call.pathInt("id"));
        return file == null ? Reply.notFound() : Reply.bytes(file.contentType, file.bytes);
    }
}
