package cn.tellazo.operation.open_standar;

import java.util.ArrayList;
import java.util.List;

/**
 * Widths (mm) a hinged-door standard wardrobe can be built in: whole numbers of door modules, one
 * to eleven of them, in ascending order. The European style (0) uses 456 mm modules, the modern
 * style 423 mm ones.
 */
public class WidthCalculateUtil {
    private static final int MAX_MODULES = 11;

    public static List<Integer> getWidthWithType(int style, int deskHeight) {
        // Every style other than 0 uses 423; style 0 gives 456, 912, ... up to 11 × 456 = 5016.
        int module = style == 0 ? 456 : 423;
        List<Integer> widths = new ArrayList<>();
        for (int i = 1; i <= MAX_MODULES; i++) {
            widths.add(i * module);
        }
        return widths;
    }
}
