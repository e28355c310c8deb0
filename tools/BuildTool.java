// Build helper that tools/prepare.sh runs (java -cp <tool class path> tools/BuildTool.java ...):
//   jetify <in.aar> <out.aar>     rewrites a support-library AAR to AndroidX with Jetifier;
//   relocate <in.jar> <out.jar>   maps the shaded org/jetbrains/kotlin/com/intellij/ prefix of the
//                                 Kotlin Android Extensions compiler plugin back to com/intellij/,
//                                 so that kotlin-maven-plugin's unshaded compiler can load it.
import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

public class BuildTool {
    private static final String SHADED = "org/jetbrains/kotlin/com/intellij/";

    public static void main(String[] args) throws Exception {
        // Both paths are read before the mode is checked, so every run needs three arguments; with
        // fewer, this line throws ArrayIndexOutOfBoundsException.
        File in = new File(args[1]), out = new File(args[2]);
        if (args[0].equals("jetify")) {
            Config config = ConfigParser.INSTANCE.loadDefaultConfig();
            Processor processor = Processor.Companion.createProcessor3(config, false, false, true, false, false, null);
            processor.transform2(Set.of(new FileMapping(in, out)), true, false);
        } else {
            relocate(in, out);
        }
    }

    private static void relocate(File in, File out) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                // ASM passes internal names with slashes, so
                // org/jetbrains/kotlin/com/intellij/psi/PsiElement becomes
                // com/intellij/psi/PsiElement; every other name is returned unchanged.
                return name.startsWith(SHADED) ? "com/intellij/" + name.substring(SHADED.length()) : name;
            }
        };
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(in));
             ZipOutputStream zout = new ZipOutputStream(new FileOutputStream(out))) {
            // Entries are handled in archive order, and each is read whole into memory before it
            // is written out.
            for (ZipEntry entry; (entry = zin.getNextEntry()) != null; ) {
                byte[] bytes = zin.readAllBytes();
                if (entry.getName().endsWith(".class")) {
                    // With flags 0 nothing is recomputed: stack sizes and frames pass through from
                    // the reader with their type names remapped, which is enough because only
                    // names change.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // The new entry carries only the name, so the input entry's other metadata is not
                // copied; entries that are not classes keep the bytes read.
                zout.putNextEntry(new ZipEntry(entry.getName()));
                zout.write(bytes);
            }
        }
    }
}
