/*
 * Part of the backend stand-in (stands in for the app's remote server at HttpApi.BASE_URL).
 * Answers one path. The return value is the envelope's data (null, a string, a number, a boolean, a
 * JsonElement, a list or a map), or a Page for an answer that is not an envelope (HTML, a file).
 */
package standin.backend;

interface Route {
    Object answer(Req req) throws Exception;
}
