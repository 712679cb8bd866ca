/*
 * Part of the backend stand-in (stands in for the app's remote server and its file storage).
 * FILE_UPLOAD stores the multipart part "file" and answers {url} where it is served; /files/ serves
 * the uploads and the media the stand-in hands out (a short clip, a tone, a plain image), made with
 * the ffmpeg binary (/usr/bin/ffmpeg) the first time one is asked for, once per JVM; toneUrl, clipUrl
 * and imageUrl hand out media made to measure (length, size, colour), cached by their parameters.
 */
package standin.backend;

import com.dorratec.mandrama.http.HttpApi;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

final class FileApi {

    static final String FILES = "/files/";
    private static final String UPLOADS = FILES + "upload/";

    /** ffmpeg input and output options of each medium, by file name. */
    private static final Map<String, String[]> MEDIA = Map.of(
            "clip.mp4", new String[]{"-f", "lavfi", "-i", "testsrc=duration=2:size=320x240:rate=10",
                    "-f", "lavfi", "-i", "sine=frequency=440:duration=2",
                    "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest"},
            "tone.mp3", new String[]{"-f", "lavfi", "-i", "sine=frequency=440:duration=2"},
            "image.png", new String[]{"-f", "lavfi", "-i", "color=c=0x3366cc:size=320x320", "-frames:v", "1"});

    private static Path mediaDir;

    private final BackendStandIn server;
    private final Path uploads;

    FileApi(BackendStandIn server) throws IOException {
        this.server = server;
        this.uploads = Files.createTempDirectory("backend-standin-uploads");
        server.api(HttpApi.FILE_UPLOAD, this::upload);
        server.site(FILES, this::serve);
    }

    private Object upload(Req req) throws IOException {
        Req.Part part = null;
        for (Req.Part p : req.files()) {
            if ("file".equals(p.name)) {
                part = p;
            }
        }
        if (part == null) {
            throw new ApiError(500, "请选择要上传的文件");
        }
        String name = Path.of(part.fileName.isEmpty() ? "file" : part.fileName).getFileName().toString();
        long id = server.store.newId();
        Path dir = Files.createDirectories(uploads.resolve(Long.toString(id)));
        Files.write(dir.resolve(name), part.data);
        JsonObject out = new JsonObject();
        out.addProperty("url", server.url() + UPLOADS + id + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20"));
        return out;
    }

    private Object serve(Req req) throws IOException, InterruptedException {
        String rest = req.path().substring(FILES.length());
        Path file;
        if (req.path().startsWith(UPLOADS)) {
            file = uploads.resolve(URLDecoder.decode(rest.substring("upload/".length()), StandardCharsets.UTF_8)).normalize();
            if (!file.startsWith(uploads)) {
                file = null;
            }
        } else {
            file = media(rest);
        }
        if (file == null || !Files.isRegularFile(file)) {
            return Page.text(404, "Not Found: " + req.path());
        }
        return Page.file(file, contentType(file.getFileName().toString()));
    }

    /** A generated medium by name ("clip.mp4", "tone.mp3", "image.png"), made on first use; null if unknown. */
    static synchronized Path media(String name) throws IOException, InterruptedException {
        String[] options = MEDIA.containsKey(name) ? MEDIA.get(name) : sized(name);
        if (options == null) {
            return null;
        }
        if (mediaDir == null) {
            mediaDir = Files.createTempDirectory("backend-standin-media");
            Path dir = mediaDir;
            Runtime.getRuntime().addShutdownHook(new Thread(() -> delete(dir)));
        }
        Path out = mediaDir.resolve(name);
        if (!Files.exists(out)) {
            List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-hide_banner", "-loglevel", "error", "-y"));
            cmd.addAll(Arrays.asList(options));
            cmd.add(out.toString());
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) {
                Files.deleteIfExists(out);
                throw new IOException("ffmpeg failed for " + name + ": " + log);
            }
        }
        return out;
    }

    // ---- media made to measure: "tone-<s>s.mp3", "clip-<s>s-<w>x<h>[-<rrggbb>].mp4", "image-<w>x<h>-<rrggbb>.png" ----

    private static final Pattern TONE = Pattern.compile("tone-(\\d{1,3}(?:\\.\\d)?)s\\.mp3");
    private static final Pattern CLIP = Pattern.compile("clip-(\\d{1,3}(?:\\.\\d)?)s-(\\d{2,4})x(\\d{2,4})(?:-([0-9a-f]{6}))?\\.mp4");
    private static final Pattern IMAGE = Pattern.compile("image-(\\d{2,4})x(\\d{2,4})-([0-9a-f]{6})\\.(png|jpg)");

    /** ffmpeg options of a made-to-measure medium by its name, null when the name is not one. */
    private static String[] sized(String name) {
        Matcher m;
        if ((m = TONE.matcher(name)).matches()) {
            return new String[]{"-f", "lavfi", "-i", "sine=frequency=440:duration=" + m.group(1)};
        }
        if ((m = CLIP.matcher(name)).matches()) {
            String size = m.group(2) + "x" + m.group(3);
            String video = m.group(4) == null ? "testsrc=duration=" + m.group(1) + ":size=" + size + ":rate=10"
                    : "color=c=0x" + m.group(4) + ":duration=" + m.group(1) + ":size=" + size + ":rate=10";
            return new String[]{"-f", "lavfi", "-i", video,
                    "-f", "lavfi", "-i", "sine=frequency=440:duration=" + m.group(1),
                    "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "aac", "-shortest"};
        }
        if ((m = IMAGE.matcher(name)).matches()) {
            return new String[]{"-f", "lavfi", "-i", "color=c=0x" + m.group(3) + ":size=" + m.group(1) + "x" + m.group(2),
                    "-frames:v", "1"};
        }
        return null;
    }

    private static String seconds(double seconds) {
        double s = Math.max(0.1, Math.min(999, Math.round(seconds * 10) / 10.0));
        return s == Math.rint(s) ? Long.toString((long) s) : Double.toString(s);
    }

    /** URL of a 440 Hz tone of that many seconds (to 0.1 s), made when first fetched. */
    String toneUrl(double seconds) {
        return server.url() + FILES + "tone-" + seconds(seconds) + "s.mp3";
    }

    /** URL of a test-pattern clip with sound of that many seconds and size, made when first fetched. */
    String clipUrl(double seconds, int width, int height) {
        return server.url() + FILES + "clip-" + seconds(seconds) + "s-" + width + "x" + height + ".mp4";
    }

    /** URL of a clip like clipUrl whose picture is plain in that colour (rrggbb): one of its own per shot. */
    String clipUrl(double seconds, int width, int height, String rgb) {
        return server.url() + FILES + "clip-" + seconds(seconds) + "s-" + width + "x" + height + "-" + rgb.toLowerCase(Locale.ROOT) + ".mp4";
    }

    /** URL of a plain image of that size and colour (rrggbb), made when first fetched. */
    String imageUrl(int width, int height, String rgb) {
        return server.url() + FILES + "image-" + width + "x" + height + "-" + rgb.toLowerCase(Locale.ROOT) + ".png";
    }

    /** The file behind a URL this stand-in serves (an upload or a medium, made if needed), else null. */
    Path local(String url) throws IOException, InterruptedException {
        String prefix = server.url() + FILES;
        if (url == null || !url.startsWith(prefix)) {
            return null;
        }
        String rest = url.substring(prefix.length());
        if (rest.startsWith("upload/")) {
            Path file = uploads.resolve(URLDecoder.decode(rest.substring("upload/".length()), StandardCharsets.UTF_8)).normalize();
            return file.startsWith(uploads) && Files.isRegularFile(file) ? file : null;
        }
        return media(rest);
    }

    /** Play length of an audio or video file in seconds (ffprobe), 0 when it has none. */
    static double duration(Path file) throws IOException, InterruptedException {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                "-of", "default=noprint_wrappers=1:nokey=1", file.toString()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        p.waitFor();
        try {
            return Double.parseDouble(out);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Width and height of an image or video file (ffprobe), null when it has no picture. */
    static int[] size(Path file) throws IOException, InterruptedException {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=width,height", "-of", "csv=p=0:s=x", file.toString()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        p.waitFor();
        Matcher m = Pattern.compile("^(\\d+)x(\\d+)").matcher(out);
        return m.find() ? new int[]{Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))} : null;
    }

    static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        String ext = n.substring(n.lastIndexOf('.') + 1);
        switch (ext) {
            case "mp4":
                return "video/mp4";
            case "mp3":
                return "audio/mpeg";
            case "wav":
                return "audio/wav";
            case "m4a":
            case "aac":
                return "audio/mp4";
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "txt":
                return "text/plain; charset=utf-8";
            default:
                return "application/octet-stream";
        }
    }

    /** Where uploads are kept (deleted when the stand-in stops); OrderApi keeps its OSS objects there. */
    Path uploadDir() {
        return uploads;
    }

    void deleteUploads() {
        delete(uploads);
    }

    private static void delete(Path dir) {
        if (!Files.exists(dir)) {
            return;
        }
        try (Stream<Path> walk = Files.walk(dir)) {
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
