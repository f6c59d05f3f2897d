import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by exec-maven-plugin as a JDK 11+ single-file program (java AarTool.java k=v ...).
 *
 * 1. unzips every AAR Maven resolved (lists written by dependency:build-classpath; main scope and
 *    test-only scope), into target/aar/<name>-<hash>/;
 * 2. extracts each AAR's classes.jar and libs/*.jar into target/classes (main) or target/test-classes
 *    (test-only), which puts them on Maven's compile and test class paths;
 * 3. copies each AAR's res/ through rewrite rules that make aapt2-era resources acceptable to Debian's
 *    aapt v1 linked against the API 29 framework-res.apk (see rewrite()), and stages the app's res/
 *    (res/navigation -> res/xml, with an R.navigation class in the app's R naming the same ids);
 * 4. runs aapt package: the app's R.java + the resources APK (target/resources.ap_);
 * 5. writes an R.java per library package from its R.txt, with the app R's values (+ BuildConfig);
 * 6. writes com/android/tools/test_config.properties (Robolectric's build-system API: binary resources).
 *
 * Arguments: mainAars, allAars (path lists, or @file), work, classes, testClasses, manifest, res,
 * assets, framework, aapt, genDir, apk, maxResApi (29), buildConfig, versionCode, versionName, debug,
 * field.NAME (a String constant of BuildConfig).
 */
public class AarTool {
    static Map<String, String> a = new HashMap<>();
    /** names of the app's navigation graphs (files, and type="navigation" aliases in values) */
    static TreeSet<String> navNames = new TreeSet<>();

    public static void main(String[] args) throws Exception {
        for (String s : args) {
            int i = s.indexOf('=');
            a.put(s.substring(0, i), s.substring(i + 1));
        }
        long t0 = System.currentTimeMillis();
        Path work = Paths.get(req("work"));
        Path classes = Paths.get(req("classes"));
        Path testClasses = Paths.get(req("testClasses"));
        int maxApi = Integer.parseInt(a.getOrDefault("maxResApi", "29"));

        List<Path> mainAars = paths(listArg("mainAars"));
        List<Path> allAars = paths(listArg("allAars"));
        List<Path> testAars = new ArrayList<>(allAars);
        testAars.removeAll(mainAars);

        Files.createDirectories(work);
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        List<Path> libDirs = new ArrayList<>();
        for (Path aar : mainAars) libDirs.add(unpack(aar, work, classes));
        for (Path aar : testAars) unpack(aar, work, testClasses);
        long t1 = System.currentTimeMillis();

        // --- resources -----------------------------------------------------
        Map<String, String> macros = new HashMap<>();
        for (Path d : libDirs) collectMacros(d.resolve("res"), macros);

        LinkedHashSet<String> packages = new LinkedHashSet<>();
        List<Path> resDirs = new ArrayList<>();
        for (Path d : libDirs) {
            packages.add(manifestPackage(d.resolve("AndroidManifest.xml")));
            Path res = d.resolve("res");
            if (Files.isDirectory(res) && hasFiles(res)) {
                Path out = d.resolve("res-aapt1");
                deleteTree(out);
                filterRes(res, out, macros, maxApi);
                resDirs.add(out);
            }
        }
        long t2 = System.currentTimeMillis();
        String appManifest = req("manifest");
        String appPackage = manifestPackage(Paths.get(appManifest));
        packages.remove(appPackage);

        Path gen = Paths.get(req("genDir"));
        deleteTree(gen);
        Files.createDirectories(gen);
        Path apk = Paths.get(req("apk"));
        Files.createDirectories(apk.getParent());

        List<String> cmd = new ArrayList<>(List.of(a.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "-M", appManifest, "-I", req("framework"), "-J", gen.toString(),
                "-F", apk.toString()));
        int n = 0;
        for (String r : a.getOrDefault("res", "").split(File.pathSeparator))
            if (!r.isEmpty() && Files.isDirectory(Paths.get(r))) {
                cmd.add("-S");
                cmd.add(stageAppRes(Paths.get(r), work.resolve("app-res-" + (n++))).toString());
            }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        String assets = a.getOrDefault("assets", "");
        if (!assets.isEmpty() && Files.isDirectory(Paths.get(assets))) { cmd.add("-A"); cmd.add(assets); }
        // no --extra-packages: aapt v1 would write the app's full R (all ~7k symbols) once per library
        // package (63 x 2.6 MB here: 13 s in aapt, 40 s in javac). Library R classes are written below
        // from each AAR's R.txt instead, with the values aapt gave the app's R.
        if (!Files.isRegularFile(Paths.get(req("framework"))))
            fail("no " + req("framework") + ": apt-get install android-framework-res");
        Process p;
        try {
            p = new ProcessBuilder(cmd).inheritIO().start();
        } catch (IOException e) {
            fail("cannot run " + cmd.get(0) + " (" + e.getMessage() + "): apt-get install aapt");
            return;
        }
        int rc = p.waitFor();
        if (rc != 0) {
            System.err.println("[aar-tool] aapt failed (" + rc + "): " + String.join(" ", cmd));
            System.exit(rc);
        }

        long t3 = System.currentTimeMillis();
        writeNavigationR(gen, appPackage);
        writeLibraryRs(libDirs, gen, appPackage);
        if (Boolean.parseBoolean(a.getOrDefault("buildConfig", "false"))) writeBuildConfig(gen, appPackage);
        System.out.printf("[aar-tool] unzip %d ms, res filter %d ms, aapt %d ms, library R %d ms%n", t1 - t0, t2 - t1, t3 - t2, System.currentTimeMillis() - t3);

        // --- Robolectric build-system config --------------------------------
        Path cfg = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Properties props = new Properties();
        props.setProperty("android_merged_manifest", Paths.get(appManifest).toAbsolutePath().toString());
        props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
        props.setProperty("android_custom_package", appPackage);
        try (OutputStream o = Files.newOutputStream(cfg)) { props.store(o, "generated by AarTool"); }

        System.out.printf("[aar-tool] %d main AARs, %d test AARs, %d res dirs, %d R packages, %d ms%n",
                mainAars.size(), testAars.size(), resDirs.size(), packages.size() + 1,
                System.currentTimeMillis() - t0);
    }

    /** value, or the content of the file named after a leading '@' (dependency:build-classpath outputFile) */
    static String listArg(String k) throws IOException {
        String v = a.getOrDefault(k, "");
        return v.startsWith("@") ? Files.readString(Paths.get(v.substring(1))).trim() : v;
    }

    static void fail(String msg) {
        System.err.println("[aar-tool] ERROR: " + msg);
        System.exit(2);
    }

    static String req(String k) {
        String v = a.get(k);
        if (v == null) throw new IllegalArgumentException("missing argument " + k + "=...");
        return v;
    }

    static List<Path> paths(String s) {
        return Arrays.stream(s.split(File.pathSeparator)).filter(x -> x.endsWith(".aar"))
                .map(x -> Paths.get(x).toAbsolutePath().normalize()).distinct().collect(Collectors.toList());
    }

    /** Unzips an AAR into work/<name>; extracts its jars' entries into classesDir. */
    static Path unpack(Path aar, Path work, Path classesDir) throws IOException {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "") + "-"
                + Integer.toHexString(aar.toString().hashCode());
        Path dir = work.resolve(name);
        deleteTree(dir);
        unzip(Files.newInputStream(aar), dir, e -> true);
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs))
            try (Stream<Path> s = Files.list(libs)) { s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(jars::add); }
        for (Path jar : jars)
            unzip(Files.newInputStream(jar), classesDir, e -> !e.equals("META-INF/MANIFEST.MF")
                    && !e.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)") && !e.equals("module-info.class"));
        return dir;
    }

    interface EntryFilter { boolean accept(String name); }

    static void unzip(InputStream in, Path dest, EntryFilter f) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
            ZipEntry e;
            while ((e = z.getNextEntry()) != null) {
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) throw new IOException("bad zip entry " + e.getName());
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                if (!f.accept(e.getName())) continue;
                Files.createDirectories(out.getParent());
                Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static final Pattern PKG = Pattern.compile("\\spackage\\s*=\\s*\"([^\"]+)\"");

    static String manifestPackage(Path manifest) throws IOException {
        Matcher m = PKG.matcher(Files.readString(manifest));
        if (!m.find()) throw new IOException("no package in " + manifest);
        return m.group(1);
    }

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(x -> x.getParent().getFileName().toString().startsWith("values")
                    && x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
    }

    static final Pattern API_QUALIFIER = Pattern.compile("-v(\\d+)$");

    /** Copies res/ to out/, rewriting what aapt v1 (API 29) cannot take. */
    static void filterRes(Path res, Path out, Map<String, String> macros, int maxApi) throws IOException {
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path d : dirs.sorted().collect(Collectors.toList())) {
                String dn = d.getFileName().toString();
                Matcher q = API_QUALIFIER.matcher(dn);
                if (q.find() && Integer.parseInt(q.group(1)) > maxApi) continue; // e.g. values-v31, color-v31
                boolean values = dn.startsWith("values");
                try (Stream<Path> files = Files.list(d)) {
                    for (Path f : files.sorted().collect(Collectors.toList())) {
                        Path o = out.resolve(dn).resolve(f.getFileName().toString());
                        Files.createDirectories(o.getParent());
                        if (!f.toString().endsWith(".xml")) { Files.copy(f, o); continue; }
                        Files.writeString(o, rewrite(Files.readString(f), values, macros));
                    }
                }
            }
        }
    }

    static String rewrite(String t, boolean values, Map<String, String> macros) {
        // aapt2 <macro> (material >= 1.7): inline @macro/x and drop the definitions
        t = MACRO.matcher(t).replaceAll("");
        Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            String v = macros.get(m.group(1));
            if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
            m.appendReplacement(sb, Matcher.quoteReplacement(v));
        }
        m.appendTail(sb);
        t = sb.toString();
        if (values) {
            // aapt2 shorthand <id name="x"/> -> <item type="id" name="x"/>
            t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // <dimen name="x">30%</dimen> -> fraction-typed dimen item
            t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[\\d.]+%p?)\\s*</dimen>",
                    "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // re-declared framework attrs with a format (constraintlayout 2.1.x) -> plain reference
            t = t.replaceAll("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"\\s*/>", "<attr name=\"$1\"/>");
            t = t.replaceAll("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"\\s*/>", "<attr name=\"$1\"/>");
            // android:lStar is API 31; keep the R.styleable.*_android_lStar field with a local attr
            t = t.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
        } else {
            // aapt v1 wants ids referenced before definition to be created: @id/x -> @+id/x
            t = t.replace("\"@id/", "\"@+id/");
        }
        return t;
    }

    /**
     * aapt v1 does not know the res/navigation type (aapt2 does): stage the app's res/ with
     * navigation/*.xml moved to xml/ and "@navigation/" rewritten to "@xml/" (so R.navigation.x
     * becomes R.xml.x; writeNavigationR adds R.navigation.x with the same id). A values item of
     * type "navigation" (an alias such as bottom_nav -> @navigation/nav_graph) becomes type "xml".
     * Without a navigation/ folder the directory is used as it is.
     */
    static Path stageAppRes(Path res, Path staged) throws IOException {
        boolean nav;
        try (Stream<Path> s = Files.list(res)) { nav = s.anyMatch(d -> d.getFileName().toString().startsWith("navigation")); }
        if (!nav) return res;
        deleteTree(staged);
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path rel = res.relativize(f);
                String dir = rel.getParent().toString();
                if (dir.startsWith("navigation")) {
                    dir = "xml" + dir.substring("navigation".length());
                    navNames.add(rel.getFileName().toString().replaceAll("\\.xml$", ""));
                }
                Path o = staged.resolve(dir).resolve(rel.getFileName().toString());
                if (Files.exists(o)) throw new IOException("navigation/ and xml/ both have " + o.getFileName());
                Files.createDirectories(o.getParent());
                if (f.toString().endsWith(".xml")) {
                    String t = Files.readString(f).replace("@navigation/", "@xml/");
                    Matcher m = NAV_ALIAS.matcher(t);
                    while (m.find()) navNames.add(m.group(1));
                    Files.writeString(o, t.replace("type=\"navigation\"", "type=\"xml\""));
                }
                else
                    Files.copy(f, o);
            }
        }
        System.out.println("[aar-tool] res/navigation staged as res/xml (R.navigation.<graph> = R.xml.<graph>)");
        return staged;
    }

    static final Pattern NAV_ALIAS = Pattern.compile("<item\\s+type=\"navigation\"\\s+name=\"([^\"]+)\"");

    /** Adds R.navigation (the graphs' R.xml ids under their aapt2 type name) to the app's R.java. */
    static void writeNavigationR(Path gen, String appPackage) throws IOException {
        if (navNames.isEmpty()) return;
        Path rJava = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
        Map<String, String> values = parseR(rJava);
        StringBuilder sb = new StringBuilder("    public static final class navigation {\n");
        for (String n : navNames)
            sb.append("        public static final int ").append(n).append(" = ").append(values.get("xml." + n)).append(";\n");
        String src = Files.readString(rJava);
        int end = src.lastIndexOf('}');
        Files.writeString(rJava, src.substring(0, end) + sb.append("    }\n").append(src.substring(end)));
    }

    /**
     * Writes R.java for every library package: the symbols its R.txt lists (as AGP does for an app),
     * with the values from the app's R.java that aapt generated. A symbol aapt did not produce (a
     * resource only in a dropped -v31+ folder, or one of a version the graph no longer has) gets 0 /
     * an empty array so code still links; they are counted and shown.
     */
    static void writeLibraryRs(List<Path> libDirs, Path gen, String appPackage) throws IOException {
        Map<String, String> values = parseR(gen.resolve(appPackage.replace('.', '/')).resolve("R.java"));
        // package -> type -> name -> isArray ; several AARs may share a package
        Map<String, TreeMap<String, TreeMap<String, Boolean>>> byPkg = new TreeMap<>();
        for (Path d : libDirs) {
            String pkg = manifestPackage(d.resolve("AndroidManifest.xml"));
            if (pkg.equals(appPackage)) continue;
            Path rtxt = d.resolve("R.txt");
            TreeMap<String, TreeMap<String, Boolean>> types = byPkg.computeIfAbsent(pkg, k -> new TreeMap<>());
            if (!Files.exists(rtxt)) {
                // no R.txt: give the library every symbol the app has
                for (String k : values.keySet()) {
                    String[] tn = k.split("\\.", 2);
                    types.computeIfAbsent(tn[0], x -> new TreeMap<>()).put(tn[1], values.get(k).startsWith("{"));
                }
                continue;
            }
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.trim().split("\\s+");
                if (p.length < 3) continue;
                types.computeIfAbsent(p[1], x -> new TreeMap<>()).put(p[2], p[0].equals("int[]"));
            }
        }
        int total = 0, missing = 0;
        List<String> examples = new ArrayList<>();
        for (Map.Entry<String, TreeMap<String, TreeMap<String, Boolean>>> e : byPkg.entrySet()) {
            if (e.getValue().isEmpty()) continue;
            StringBuilder sb = new StringBuilder("/* generated by AarTool from R.txt */\npackage ")
                    .append(e.getKey()).append(";\n\npublic final class R {\n    private R() {}\n");
            for (Map.Entry<String, TreeMap<String, Boolean>> t : e.getValue().entrySet()) {
                sb.append("    public static final class ").append(t.getKey()).append(" {\n        private ")
                        .append(t.getKey()).append("() {}\n");
                for (Map.Entry<String, Boolean> f : t.getValue().entrySet()) {
                    total++;
                    String v = values.get(t.getKey() + "." + f.getKey());
                    if (v == null) {
                        missing++;
                        if (examples.size() < 6) examples.add(e.getKey() + ".R." + t.getKey() + "." + f.getKey());
                        v = f.getValue() ? "{}" : "0";
                    }
                    sb.append("        public static final int").append(f.getValue() ? "[] " : " ")
                            .append(f.getKey()).append(" = ").append(v).append(";\n");
                }
                sb.append("    }\n");
            }
            sb.append("}\n");
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
        System.out.printf("[aar-tool] library R classes: %d packages, %d symbols, %d not produced by aapt (set to 0)%s%n",
                byPkg.size(), total, missing, missing == 0 ? "" : ", e.g. " + String.join(", ", examples));
    }

    /** A BuildConfig like AGP's debug one, for code that reads BuildConfig.DEBUG / VERSION_NAME. */
    static void writeBuildConfig(Path gen, String pkg) throws IOException {
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("BuildConfig.java");
        Files.writeString(out, "/* generated by AarTool */\npackage " + pkg + ";\n\npublic final class BuildConfig {\n"
                + "    public static final boolean DEBUG = " + a.getOrDefault("debug", "true") + ";\n"
                + "    public static final String APPLICATION_ID = \"" + a.getOrDefault("applicationId", pkg) + "\";\n"
                + "    public static final String BUILD_TYPE = \"" + a.getOrDefault("buildType", "debug") + "\";\n"
                + "    public static final int VERSION_CODE = " + a.getOrDefault("versionCode", "1") + ";\n"
                + "    public static final String VERSION_NAME = \"" + a.getOrDefault("versionName", "1.0") + "\";\n"
                + a.keySet().stream().filter(k -> k.startsWith("field.")).sorted()
                    .map(k -> "    public static final String " + k.substring(6) + " = \"" + a.get(k) + "\";\n").collect(Collectors.joining())
                + "}\n");
    }

    /** "type.name" -> initializer text ("0x7f010000" or "{ 0x..., ... }") from an aapt-generated R.java. */
    static Map<String, String> parseR(Path rJava) throws IOException {
        String src = Files.readString(rJava);
        // drop comments: styleable javadoc contains braces and '=' signs
        src = src.replaceAll("(?s)/\\*.*?\\*/", "").replaceAll("//[^\\n]*", "");
        Map<String, String> m = new HashMap<>();
        Pattern cls = Pattern.compile("public static (?:final )?class (\\w+)\\s*\\{");
        Pattern fld = Pattern.compile("public static (?:final )?int(\\[\\])?\\s+(\\w+)\\s*=\\s*(\\{[^}]*\\}|[^;]+);");
        Matcher c = cls.matcher(src);
        List<int[]> starts = new ArrayList<>();
        List<String> names = new ArrayList<>();
        while (c.find()) { starts.add(new int[]{c.end()}); names.add(c.group(1)); }
        for (int i = 0; i < names.size(); i++) {
            int from = starts.get(i)[0];
            int to = i + 1 < names.size() ? starts.get(i + 1)[0] : src.length();
            Matcher f = fld.matcher(src.substring(from, to));
            while (f.find()) m.put(names.get(i) + "." + f.group(2), f.group(3).replaceAll("\\s+", " ").trim());
        }
        return m;
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
