/*
 * Pretty-prints JSON text in a single character scan that inserts line breaks and tab indentation
 * around braces, brackets and commas, without parsing or validating the input.
 */
package cn.tellazo.dklibrary.dkutil;

/**
 * @desc json格式化
 */

public  final  class FormatUtil {
    /**
     * Writes the formatted text to standard output.
     */
    public   static void printJson(String m) {
        m = formatJson(m);
        System.out.println(m);
    }
    /**
     * 格式化json字符串使输出更美观
     *
     */
    public static String formatJson(String content) {
        int index = 0;
        if (content == null || "".equals(content)) return "";
        StringBuilder sb = new StringBuilder();
        char last = '\0';
        char current = '\0';
        int indent = 0;
        // Quote state flips at each double quote not preceded by a backslash, so structural
        // characters inside strings are copied unchanged.
        boolean isInQuotationMarks = false;
        while (index < content.length()) {
            last = current;
            current = content.charAt(index);
            switch (current) {
                case '"':
                    if (last != '\\') {
                        isInQuotationMarks = !isInQuotationMarks;
                    }
                    sb.append(current);
                    break;
                case '{':
                case '[':
                    sb.append(current);
                    if (!isInQuotationMarks) {
                        sb.append('\n');
                        indent++;
                        addIndentBlank(sb, indent);
                    }
                    break;
                // The closing character goes on a new line one level further out. Example: {"a":1}
                // becomes "{", newline, tab, "a":1, newline, "}".
                case '}':
                case ']':
                    if (!isInQuotationMarks) {
                        sb.append('\n');
                        indent--;
                        addIndentBlank(sb, indent);
                    }
                    sb.append(current);
                    break;
                case ',':
                    sb.append(current);
                    // Commas keep the current indent, and whitespace already in the input is
                    // copied as is.
                    if (last != '\\' && !isInQuotationMarks) {
                        sb.append('\n');
                        addIndentBlank(sb, indent);
                    }
                    break;
                default:
                    sb.append(current);
            }
            index++;
        }
        return sb.toString();
    }

    /** 添加缩进 **/
    private static void addIndentBlank(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }

}
