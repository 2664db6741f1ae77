// Renames android.support.* types in a jar to their androidx names, using the type map that
// jetifier-core ships, for libraries still compiled against the support library.
// Usage: java -cp "asm.jar:asm-commons.jar:jetifier-core.jar" scripts/Jetify.java in.jar out.jar
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

public class Jetify {
    public static void main(String[] args) throws Exception {
        String config = new String(Jetify.class.getClassLoader()
                .getResourceAsStream("default.generated.config").readAllBytes(), "UTF-8");
        Map<String, String> types = new HashMap<>();
        Matcher m = Pattern.compile("\"(android/support/[\\w/$]+)\": \"([\\w/$]+)\"").matcher(config);
        while (m.find()) {
            types.put(m.group(1), m.group(2));
        }
        // Nested types are renamed with their outer type; member keys (owner.name) stay as they are.
        SimpleRemapper remapper = new SimpleRemapper(types) {
            @Override
            public String map(String key) {
                if (key.contains(".")) {
                    return super.map(key);
                }
                int nested = key.indexOf('$');
                String outer = nested < 0 ? key : key.substring(0, nested);
                String mapped = super.map(outer);
                return mapped == null ? null : mapped + key.substring(outer.length());
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                if (entry.getName().endsWith(".class")) {
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(bytes);
                out.closeEntry();
            }
        }
    }
}
