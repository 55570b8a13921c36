// Build tool, not part of the app: run by the Maven build (exec-maven-plugin, JDK single-file launcher,
// jetifier on the class path) in generate-sources.
//
// Maven puts no AAR on a class path, so for each AAR that maven-dependency-plugin copied:
//  - classes.jar and libs/*.jar are extracted into the classes folder (test-scope AARs into test-classes);
//  - AARs named in the jetify list (compiled against android.support.*) are first jetified to androidx;
//  - res/ is copied into <resDir>/<name> (always created, possibly empty) for aapt.
//
// Arguments: mainAarDir allAarDir classesDir testClassesDir resDir workDir jetifyNames(comma separated)
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Turns each AAR in two dependency folders into class files and an aapt resource folder, and skips
 * an AAR whose stamp still matches. main stores the arguments in the static fields resDir, workDir
 * and jetify, which process reads, so they must be set before any process call. process may first
 * jetify the AAR into workDir. It then empties and refills the AAR's resource folder, streams each
 * nested jar through unjar into the class folder, and writes the stamp last. deleteTree does the
 * emptying.
 */
public class AarTool {
    private static File resDir;
    private static File workDir;
    private static Set<String> jetify;

    public static void main(String[] args) throws Exception {
        if (args.length != 7) {
            throw new IllegalArgumentException(
                    "usage: AarTool mainAarDir allAarDir classesDir testClassesDir resDir workDir jetifyNames");
        }
        File mainDir = new File(args[0]);
        File allDir = new File(args[1]);
        File classesDir = new File(args[2]);
        File testClassesDir = new File(args[3]);
        resDir = new File(args[4]);
        workDir = new File(args[5]);
        // Names are AAR file names without the .aar suffix and must equal the name process derives
        // exactly; for example foo-1.0 selects foo-1.0.aar.
        jetify = new HashSet<>(Arrays.asList(args[6].split(",")));
        workDir.mkdirs();
        resDir.mkdirs();

        // Main AARs go first so their names are known. The second pass then sends only AARs absent
        // from the main folder to test-classes, so an AAR found in both lands only in classes.
        Set<String> mainNames = new HashSet<>();
        for (File aar : aars(mainDir)) {
            mainNames.add(aar.getName());
            process(aar, classesDir);
        }
        for (File aar : aars(allDir)) {
            if (!mainNames.contains(aar.getName())) {
                process(aar, testClassesDir);
            }
        }
    }

    /**
     * A missing or unreadable folder gives an empty array. Sorting fixes the order, so when two
     * jars hold the same path, the same AAR's file wins on every run.
     */
    private static File[] aars(File dir) {
        File[] files = dir.listFiles((d, n) -> n.endsWith(".aar"));
        if (files == null) {
            return new File[0];
        }
        Arrays.sort(files);
        return files;
    }

    private static void process(File aar, File outDir) throws Exception {
        String name = aar.getName().substring(0, aar.getName().length() - ".aar".length());
        File resOut = new File(resDir, name);
        File stamp = new File(workDir, outDir.getName() + "-" + name + ".stamp");
        // The key changes when the AAR's size, modification time or target folder changes; a
        // 5000-byte file modified at 42 and going to /p/classes gives 5000:42:/p/classes.
        String key = aar.length() + ":" + aar.lastModified() + ":" + outDir.getAbsolutePath();
        if (stamp.isFile() && resOut.isDirectory()) {
            String[] lines = new String(Files.readAllBytes(stamp.toPath()), StandardCharsets.UTF_8).split("\n", 2);
            // The skip needs the key on the stamp's first line and the recorded first class file
            // still on disk. An empty second line means no class was extracted, so only the key
            // counts. Deleting the class folder therefore forces a fresh extraction.
            if (lines.length == 2 && lines[0].equals(key) && (lines[1].isEmpty() || new File(lines[1]).exists())) {
                return;
            }
        }

        File source = aar;
        if (jetify.contains(name)) {
            source = new File(workDir, name + "-jetified.aar");
            // A jetified copy left by an earlier run is removed before the processor writes a new
            // one.
            Files.deleteIfExists(source.toPath());
            Processor processor = Processor.Companion.createProcessor3(
                    ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, true, null);
            processor.transform2(Set.of(new FileMapping(aar, source)), true, false);
            System.out.println("[AarTool] jetified " + aar.getName());
        }

        // Emptying first keeps files dropped from a newer AAR from lingering; the folder is
        // recreated even when the AAR has no res/ entries.
        deleteTree(resOut);
        resOut.mkdirs();
        outDir.mkdirs();
        String marker = "";
        try (ZipFile zip = new ZipFile(source)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String path = entry.getName();
                if (entry.isDirectory()) {
                    continue;
                }
                if (path.equals("classes.jar") || (path.startsWith("libs/") && path.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(entry)) {
                        String first = unjar(in, outDir);
                        // Only the first jar that yields a class file sets the marker.
                        if (marker.isEmpty() && first != null) {
                            marker = first;
                        }
                    }
                } else if (path.startsWith("res/")) {
                    File target = new File(resOut, path.substring("res/".length()));
                    target.getParentFile().mkdirs();
                    try (InputStream in = zip.getInputStream(entry)) {
                        Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        // Written only after every entry is extracted, so a run that throws never records its key
        // and marker.
        Files.write(stamp.toPath(), (key + "\n" + marker).getBytes(StandardCharsets.UTF_8));
        System.out.println("[AarTool] " + aar.getName() + " -> " + outDir.getName());
    }

    /** Extracts a jar's files into outDir; returns the path of the first class file written, or null. */
    private static String unjar(InputStream jar, File outDir) throws IOException {
        String first = null;
        // Not closed here, because closing it would close the entry stream that the caller's
        // try-with-resources closes.
        ZipInputStream in = new ZipInputStream(jar);
        ZipEntry entry;
        while ((entry = in.getNextEntry()) != null) {
            String path = entry.getName();
            // Manifests are skipped, so the nested jars never overwrite each other's manifest in
            // the output folder.
            if (entry.isDirectory() || path.equals("META-INF/MANIFEST.MF")) {
                continue;
            }
            File target = new File(outDir, path);
            target.getParentFile().mkdirs();
            // Copies only the current entry, since the stream reports end of input at each entry's
            // end; a file already at that path is replaced.
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            if (first == null && path.endsWith(".class")) {
                first = target.getAbsolutePath();
            }
        }
        return first;
    }

    private static void deleteTree(File dir) throws IOException {
        if (!dir.exists()) {
            return;
        }
        try (Stream<java.nio.file.Path> walk = Files.walk(dir.toPath())) {
            // Reverse order puts each path after its children, so contents are deleted before the
            // folder that holds them.
            walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
    }
}
