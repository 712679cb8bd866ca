/*
 * Part of the backend stand-in (stands in for the app's remote server at HttpApi.BASE_URL).
 * The AI "streaming" protocol of util/WriteCommonUtils: IS_AI_QUESTION_CREATE tells whether the user
 * still has a generation running (boolean); a submit path answers the numeric id of a new job whose
 * text the path's generator derives from the submitted parameters; AI_WRITE_QUESTION_READ (id, index)
 * answers the chunks after index, a few per poll, the last one "[DONE]" ("[ERROR]", handed out
 * once, when the generator produced nothing); AI_WRITE_QUESTION_STOP (id) and
 * AI_WRITE_QUESTION_STOP_OTHER (all of the user's jobs) end jobs early. A job counts as running
 * until its "[DONE]"/"[ERROR]" was read or it was stopped.
 *
 * Other handlers register their submit paths: server.stream.submitPath(HttpApi.X, req -> "text").
 */
package standin.backend;

import com.dorratec.mandrama.http.HttpApi;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StreamApi {

    /** Makes the whole text of a job from its submit request; may throw ApiError to refuse it. */
    interface Generator {
        String generate(Req req) throws Exception;
    }

    static final String DONE = "[DONE]";
    static final String ERROR = "[ERROR]";
    /** Chunks handed out per poll, so a long text arrives over several polls as a stream does. */
    private static final int CHUNKS_PER_POLL = 8;
    /** Characters per chunk, at most (a chunk also ends at a line break). */
    private static final int CHUNK_SIZE = 12;

    /** One generation: its owner, its text cut into chunks and how far the app has read them. */
    static final class Job {
        final long id;
        final long userId;
        final String path;
        final String text;
        final List<String> chunks;
        boolean stopped;
        boolean finished;

        Job(long id, long userId, String path, String text, List<String> chunks) {
            this.id = id;
            this.userId = userId;
            this.path = path;
            this.text = text;
            this.chunks = chunks;
        }

        boolean running() {
            return !stopped && !finished;
        }
    }

    private final BackendStandIn server;
    private final Map<Long, Job> jobs = new LinkedHashMap<>();

    StreamApi(BackendStandIn server) {
        this.server = server;
        server.api(HttpApi.IS_AI_QUESTION_CREATE, this::busy);
        server.api(HttpApi.AI_WRITE_QUESTION_READ, this::read);
        server.api(HttpApi.AI_WRITE_QUESTION_STOP, this::stop);
        server.api(HttpApi.AI_WRITE_QUESTION_STOP_OTHER, this::stopAll);
    }

    /** Registers a submit path (an HttpApi value) answered with a new job's id. */
    void submitPath(String path, Generator generator) {
        server.api(path, req -> submit(path, req, generator));
    }

    /** Registers every submit path starting with the prefix (e.g. HttpApi.AI_WRITE_TOOL + type). */
    void submitPrefix(String prefix, Generator generator) {
        server.apiPrefix(prefix, req -> submit(BackendStandIn.apiPath(req), req, generator));
    }

    /** The job with that id (for handlers that keep its text, e.g. as a record), or null. */
    Job job(long id) {
        return jobs.get(id);
    }

    private Object submit(String path, Req req, Generator generator) throws Exception {
        if (req.user() == null) {
            throw new ApiError(401, "登录已过期，请重新登录");
        }
        String text = generator.generate(req);
        List<String> chunks = new ArrayList<>();
        if (text == null || text.trim().isEmpty()) {
            chunks.add(ERROR);
        } else {
            chunks.addAll(cut(text));
            chunks.add(DONE);
        }
        Job job = new Job(server.store.newId(), req.user().getId(), path, text, chunks);
        jobs.put(job.id, job);
        return job.id;
    }

    /** Cuts the text into chunks of at most CHUNK_SIZE characters, each line break ending one. */
    static List<String> cut(String text) {
        List<String> out = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            cur.appendCodePoint(cp);
            i += Character.charCount(cp);
            if (cp == '\n' || cur.length() >= CHUNK_SIZE) {
                out.add(cur.toString());
                cur.setLength(0);
            }
        }
        if (cur.length() > 0) {
            out.add(cur.toString());
        }
        return out;
    }

    private Object busy(Req req) {
        for (Job j : jobs.values()) {
            if (j.userId == req.user().getId() && j.running()) {
                return true;
            }
        }
        return false;
    }

    private Object read(Req req) {
        Job job = jobs.get(req.lng("id"));
        if (job == null || job.userId != req.user().getId()) {
            throw new ApiError(500, "任务不存在");
        }
        List<String> out = new ArrayList<>();
        int index = Math.max(0, req.integer("index", 0));
        // a stopped job says nothing more; nor does a failed one once its "[ERROR]" was handed out
        // (the app does not count that chunk, so it would ask for it again)
        if (job.stopped || job.finished && ERROR.equals(job.chunks.get(job.chunks.size() - 1))) {
            return out;
        }
        for (int i = index; i < job.chunks.size() && out.size() < CHUNKS_PER_POLL; i++) {
            out.add(job.chunks.get(i));
        }
        if (!out.isEmpty() && index + out.size() == job.chunks.size()) {
            job.finished = true;
        }
        return out;
    }

    private Object stop(Req req) {
        Job job = jobs.get(req.lng("id"));
        if (job != null && job.userId == req.user().getId()) {
            job.stopped = true;
        }
        return null;
    }

    private Object stopAll(Req req) {
        for (Job j : jobs.values()) {
            if (j.userId == req.user().getId()) {
                j.stopped = true;
            }
        }
        return null;
    }
}
