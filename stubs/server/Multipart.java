/*
 * Part of the stand-in server (see StandInServer): splits a multipart/form-data body into the
 * call's fields (text parts) and files (parts with a filename).
 */
package server;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Multipart {
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");

    private Multipart() {
    }

    static void parse(String contentType, byte[] body, Call call) {
        String boundary = "--" + contentType.replaceFirst(".*boundary=", "").replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            Matcher name = NAME.matcher(head);
            if (!name.find()) continue;
            String content = part.substring(split + 4).replaceFirst("\r\n$", "");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) call.files.put(name.group(1), bytes);
            else call.fields.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }
}
