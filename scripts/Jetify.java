/*
 * Runs Jetifier's processor with its default config over one archive. It reads the file named by
 * the first argument and writes the rewritten archive to the path in the second.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

/** Rewrites one support-library AAR to androidx: java -cp 'target/jetifier/*' scripts/Jetify.java IN OUT */
public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor(
                ConfigParser.INSTANCE.loadDefaultConfig(), false, false, false, "latest", null);
        // The processor is built before the arguments are read, so with fewer than two arguments
        // this line throws ArrayIndexOutOfBoundsException.
        processor.transform(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), false);
    }
}
