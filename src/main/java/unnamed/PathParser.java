package unnamed;

import java.util.List;

/**
 * Reads path data such as "M4,5h16v14h-16z" into path nodes.
 */
public final class PathParser {

    public static List parse(PathParser pathParser, String pathData) {
        return new androidx.compose.ui.graphics.vector.PathParser().parsePathString(pathData).toNodes();
    }
}
