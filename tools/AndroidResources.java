// Android resource step for a Maven-only build (no Gradle, no Android SDK).
// Run by exec-maven-plugin as a JDK single-file program: java tools/AndroidResources.java key=value ...
//
//  1. extracts every AAR of the build (res/, assets/, classes.jar, libs/*.jar, AndroidManifest.xml);
//  2. rewrites the few aapt2-only constructs in library resources into what aapt 1 accepts;
//  3. unzips the AARs' classes.jar / libs/*.jar into target/classes (main AARs) or
//     target/test-classes (test-only AARs), so kotlinc, javac and surefire all see them;
//  4. runs aapt 1: a resource APK (resources.arsc + compiled XML + manifest + assets) for
//     Robolectric, and R.txt (every symbol with its final id);
//  5. writes R.java from that R.txt: all symbols for the app package (and extraPackages), and for
//     every library package whose code reads its own R only the symbols of that library's R.txt
//     (what aapt --extra-packages would do, at a fraction of the size: 20 x 2.5 MB of Java saved).
//
// Keys: aars, testAars (files written by dependency:build-classpath), manifest, res, assets,
//       framework (dir or apk holding the framework resources.arsc), out, classes, testClasses,
//       gen, apk, aapt (default "aapt"); optional: extraPackages (comma-separated packages that
//       also get an R, e.g. the app's former library modules).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Builds the Android resource outputs for the build from AAR archives plus the app's own res,
 * assets and manifest: extracted library files, class files in the output directories, an aapt
 * resource APK, R.txt and R.java sources. main runs every step in a fixed order and the rest are
 * helpers it calls. The steps share the map from each AAR to its extraction directory and two
 * marker files in each directory, .stamp and .fixed, which let a rerun skip extraction and
 * rewriting. Rewriting must finish before aapt runs, and R.java is generated from the R.txt that
 * aapt writes.
 */
public class AndroidResources {
  /**
   * Group 1 is the macro name and group 2 its body. Leading whitespace is part of the match so a
   * removed definition leaves no indented blank. DOTALL lets a body span lines, and the lazy body
   * stops at the first closing tag.
   */
  static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  /**
   * Matches both the self-closing and the empty open/close form of an id declaration.
   */
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
  static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
  /**
   * Example: a dimen whose body is 50%p or -12.5% is matched, and fix turns it into a dimen item
   * with fraction format.
   */
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  static final Pattern ID_REF = Pattern.compile("\"@id/");

  public static void main(String[] args) throws Exception {
    long t0 = System.nanoTime();
    Map<String, String> o = new HashMap<>();
    // Each argument is split at its first '=', so values may themselves contain '='. A repeated
    // key keeps its last value.
    for (String a : args) { int i = a.indexOf('='); o.put(a.substring(0, i), a.substring(i + 1)); }
    Path out = Paths.get(o.get("out"));
    List<Path> aars = readList(o.get("aars"));
    List<Path> testAars = o.containsKey("testAars") ? readList(o.get("testAars")) : List.of();
    // An AAR on both lists is treated only as a main AAR, so its classes and resources go to the
    // main outputs.
    testAars = testAars.stream().filter(p -> !aars.contains(p)).collect(Collectors.toList());

    // 1. extract (skipped when the stamp says this exact file was extracted and fixed already)
    Map<Path, Path> dirs = new LinkedHashMap<>();
    for (Path aar : concat(aars, testAars)) dirs.put(aar, extract(aar, out.resolve("aar")));

    // 2. rewrite library res for aapt 1. Macros are global (defined in one library, used anywhere),
    //    so when anything changed every AAR is extracted afresh and all are rewritten together.
    String fixId = "fixed-v1";
    // Every directory must hold a .fixed marker with the current fixId; changing fixId therefore
    // forces a full rewrite.
    boolean allFixed = true;
    for (Path d : dirs.values())
      allFixed &= Files.exists(d.resolve(".fixed")) && Files.readString(d.resolve(".fixed")).equals(fixId);
    if (!allFixed) {
      for (Map.Entry<Path, Path> e : dirs.entrySet())
        if (Files.exists(e.getValue().resolve(".fixed"))) { deleteTree(e.getValue()); extract(e.getKey(), out.resolve("aar")); }
      // The macro table is built before any file is rewritten because fix strips the definitions.
      // A name defined twice keeps the later value in dirs order, with main AARs before test AARs.
      Map<String, String> macros = new HashMap<>();
      for (Path d : dirs.values()) for (Path f : xmlFiles(d.resolve("res"))) {
        Matcher m = MACRO_DEF.matcher(read(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
      for (Path d : dirs.values()) {
        for (Path f : xmlFiles(d.resolve("res"))) fix(f, macros);
        // The marker is written only after all of a directory's files are fixed, so an interrupted
        // run redoes the rewrite.
        Files.writeString(d.resolve(".fixed"), fixId);
      }
    }

    // 3. classes
    Path classes = Paths.get(o.get("classes"));
    for (Path aar : aars) unpackClasses(dirs.get(aar), classes);
    // Test-only AARs are unpacked only when testClasses is given.
    if (o.containsKey("testClasses")) for (Path aar : testAars) unpackClasses(dirs.get(aar), Paths.get(o.get("testClasses")));

    // 4. which library packages have code that reads <package>.R
    Set<String> slashPkgs = new HashSet<>();
    for (Path aar : aars) {
      String p = manifestPackage(dirs.get(aar).resolve("AndroidManifest.xml"));
      // Slash form matches the internal class names that scanRRefs finds in class bytes.
      if (p != null) slashPkgs.add(p.replace('.', '/'));
    }
    Set<String> wanted = new TreeSet<>();
    for (Path aar : aars) for (Path jar : jarsOf(dirs.get(aar))) scanRRefs(jar, slashPkgs, wanted);
    // Packages may be separated by commas or colons.
    for (String x : o.getOrDefault("extraPackages", "").split("[,:]")) if (!x.isBlank()) wanted.add(x.trim());
    String appPkg = manifestPackage(Paths.get(o.get("manifest")));
    // The app package always gets the full R, so it is not handled as a library.
    wanted.remove(appPkg);

    // 4. aapt
    List<String> cmd = new ArrayList<>(List.of(o.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors",
        "-M", o.get("manifest"), "-I", o.get("framework")));
    // -S: first match wins, so app first, then libraries in dependency order (dependents first)
    cmd.add("-S"); cmd.add(o.get("res"));
    // Only main AARs contribute res, in the order given by the aars list.
    for (Path aar : aars) {
      Path r = dirs.get(aar).resolve("res");
      if (Files.isDirectory(r)) { cmd.add("-S"); cmd.add(r.toString()); }
    }
    if (o.containsKey("assets") && Files.isDirectory(Paths.get(o.get("assets")))) { cmd.add("-A"); cmd.add(o.get("assets")); }
    for (Path aar : aars) {
      Path r = dirs.get(aar).resolve("assets");
      if (Files.isDirectory(r)) { cmd.add("-A"); cmd.add(r.toString()); }
    }
    Path apk = Paths.get(o.get("apk"));
    Files.createDirectories(apk.getParent());
    Path symbols = out.resolve("symbols"), aaptJava = out.resolve("aapt-java");
    // Both output directories are cleared so no stale R.txt or generated file survives from an
    // earlier run.
    deleteTree(symbols); deleteTree(aaptJava);
    Files.createDirectories(symbols); Files.createDirectories(aaptJava);
    cmd.addAll(List.of("-J", aaptJava.toString(), "--output-text-symbols", symbols.toString(), "-F", apk.toString()));
    // The exact command is saved so aapt can be rerun by hand.
    Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    // inheritIO sends aapt's messages to the build log.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) throw new IllegalStateException("aapt failed (" + rc + "): " + String.join(" ", cmd));

    // 5. R.java files
    Map<String, String> all = readSymbols(symbols.resolve("R.txt"));
    Path gen = Paths.get(o.get("gen"));
    deleteTree(gen);
    Set<String> full = new TreeSet<>(List.of(appPkg));
    for (String x : o.getOrDefault("extraPackages", "").split("[,:]")) if (!x.isBlank()) full.add(x.trim());
    int missing = 0;
    // These packages get every symbol in the table.
    for (String pkg : full) writeR(gen, pkg, all.keySet(), all);
    for (String pkg : wanted) {
      if (full.contains(pkg)) continue;
      // If several main AARs share a manifest package, their R.txt names are merged.
      Set<String> names = new LinkedHashSet<>();
      for (Path aar : aars) {
        Path d = dirs.get(aar);
        if (pkg.equals(manifestPackage(d.resolve("AndroidManifest.xml"))) && Files.exists(d.resolve("R.txt")))
          names.addAll(readSymbols(d.resolve("R.txt")).keySet());
      }
      // With no library R.txt for the package, it falls back to the full symbol table.
      if (names.isEmpty()) names = all.keySet();
      // Names absent from aapt's table are only counted here; writeR skips them.
      for (String n : names) if (!all.containsKey(n)) missing++;
      writeR(gen, pkg, names, all);
    }
    System.out.printf("[android-resources] %d AARs (%d test-only), R for %s%s + %d library packages (%d symbols; %d names"
        + " in library R.txt files are not in the table), %s, %.1fs%n", aars.size(), testAars.size(), String.join(",", full),
        "", wanted.size(), all.size(), missing, apk,
        (System.nanoTime() - t0) / 1e9);
  }

  // R.txt lines: "int <type> <name> <value>" or "int[] styleable <name> { v, v, ... }"; key "type name"
  static Map<String, String> readSymbols(Path rTxt) throws IOException {
    Map<String, String> m = new LinkedHashMap<>();
    for (String line : Files.readAllLines(rTxt)) {
      // The split stops at four fields so a styleable array keeps its whole brace list in one
      // field. Example: "int string title 0x7f010000" gives key "string title" and value "int
      // 0x7f010000". Lines with fewer fields are skipped.
      String[] f = line.trim().split("\\s+", 4);
      if (f.length < 4) continue;
      m.put(f[1] + " " + f[2], f[0] + " " + f[3]);
    }
    return m;
  }

  static void writeR(Path gen, String pkg, Collection<String> names, Map<String, String> values) throws IOException {
    // TreeMap sorts the nested classes by type name; within a type, entries keep the order of
    // names.
    Map<String, StringBuilder> byType = new TreeMap<>();
    for (String n : names) {
      String v = values.get(n);
      if (v == null) continue;
      String type = n.substring(0, n.indexOf(' ')), name = n.substring(n.indexOf(' ') + 1);
      boolean array = v.startsWith("int[]");
      // The text after the first space is the Java initializer, e.g. "{ 1, 2 }" for an int[]
      // value.
      String value = v.substring(v.indexOf(' ') + 1);
      byType.computeIfAbsent(type, k -> new StringBuilder()).append(array
          ? "    public static final int[] " + name + " = " + value + ";\n"
          : "    public static final int " + name + " = " + value + ";\n");
    }
    StringBuilder b = new StringBuilder("/* generated from aapt's R.txt */\npackage " + pkg + ";\n\npublic final class R {\n  private R() {}\n");
    byType.forEach((t, s) -> b.append("  public static final class ").append(t).append(" {\n    private ").append(t).append("() {}\n").append(s).append("  }\n"));
    b.append("}\n");
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, b);
  }

  static List<Path> concat(List<Path> a, List<Path> b) { List<Path> r = new ArrayList<>(a); r.addAll(b); return r; }

  static List<Path> readList(String file) throws IOException {
    String s = Files.readString(Paths.get(file)).trim();
    if (s.isEmpty()) return List.of();
    // The file holds one classpath joined by the platform separator. Only .aar entries are kept,
    // in order with duplicates dropped, and that order becomes the -S order.
    return Arrays.stream(s.split(Pattern.quote(File.pathSeparator))).map(String::trim)
        .filter(x -> x.endsWith(".aar")).map(Paths::get).distinct().collect(Collectors.toList());
  }

  static Path extract(Path aar, Path root) throws IOException {
    String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
    Path dir = root.resolve(name);
    Path stamp = dir.resolve(".stamp");
    // The identity combines absolute path, size and modification time, so any change to the AAR
    // forces a fresh extraction.
    String id = aar.toAbsolutePath() + " " + Files.size(aar) + " " + Files.getLastModifiedTime(aar).toMillis();
    if (Files.exists(stamp) && Files.readString(stamp).equals(id)) return dir;
    deleteTree(dir);
    Files.createDirectories(dir);
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        String n = e.getName();
        boolean keep = n.equals("AndroidManifest.xml") || n.equals("classes.jar") || n.equals("R.txt")
            || n.startsWith("res/") || n.startsWith("assets/") || (n.startsWith("libs/") && n.endsWith(".jar"));
        if (!keep || e.isDirectory()) continue;
        Path t = dir.resolve(n).normalize();
        // Entries whose normalized path would leave the directory, such as ones containing "..",
        // are dropped.
        if (!t.startsWith(dir)) continue;
        Files.createDirectories(t.getParent());
        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    // The stamp is written last, so an interrupted extraction is redone on the next run.
    Files.writeString(stamp, id);
    return dir;
  }

  static List<Path> jarsOf(Path dir) throws IOException {
    List<Path> r = new ArrayList<>();
    if (Files.exists(dir.resolve("classes.jar"))) r.add(dir.resolve("classes.jar"));
    Path libs = dir.resolve("libs");
    // classes.jar comes first, then libs jars sorted by name.
    if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) { s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(r::add); }
    return r;
  }

  static void unpackClasses(Path dir, Path dest) throws IOException {
    for (Path jar : jarsOf(dir)) {
      try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
          String n = e.getName();
          // Module descriptors, multi-release copies and jar manifests are left out of the shared
          // class directory.
          if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")
              || n.equals("META-INF/MANIFEST.MF")) continue;
          Path t = dest.resolve(n).normalize();
          if (!t.startsWith(dest)) continue;
          // An existing file with the same size as the entry is taken as already unpacked, which
          // keeps reruns fast.
          if (Files.exists(t) && Files.size(t) == e.getSize()) continue;
          Files.createDirectories(t.getParent());
          byte[] b = z.readAllBytes();
          // ISO-8859-1 maps each byte to one char, giving a cheap substring test before the class
          // is parsed.
          if (n.endsWith(".class") && new String(b, StandardCharsets.ISO_8859_1).contains("android/support/")) b = jetify(b);
          Files.write(t, b);
        }
      }
    }
  }

  // What Gradle's Jetifier does for a library still built against the support library
  // (refresh-layout-kernel 2.0.5): the class names it uses are rewritten to their AndroidX names in
  // the constant pool. Only the names below are mapped (android.support.v4.app/os/media stay: core
  // itself ships those).
  static final String[][] JETIFY = {
      {"android/support/annotation/", "androidx/annotation/"},
      {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
      {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
      {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
      {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
      {"android/support/v4/view/", "androidx/core/view/"},
      {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
      {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"}};

  /**
   * Copies a class file while rewriting only CONSTANT_Utf8 entries (tag 1), which hold class
   * names, descriptors and signatures; everything after the constant pool is copied unchanged.
   * readUTF and writeUTF use the same length-prefixed modified UTF-8 as the class format. Pool
   * entries are referenced by index, not byte offset, so a changed string length moves nothing
   * else.
   */
  static byte[] jetify(byte[] c) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
    ByteArrayOutputStream bytes = new ByteArrayOutputStream(c.length + 256);
    DataOutputStream out = new DataOutputStream(bytes);
    out.writeInt(in.readInt()); out.writeInt(in.readInt()); // magic, version
    int count = in.readUnsignedShort();
    out.writeShort(count);
    // Pool indices run from 1 to count - 1.
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      if (tag == 1) {
        String s = in.readUTF();
        // Pairs apply in table order: ViewPager under android/support/v4/view/ gets its own target
        // before the broader v4/view prefix could turn it into androidx/core/view/ViewPager.
        for (String[] m : JETIFY) s = s.replace(m[0], m[1]);
        out.writeUTF(s);
        continue;
      }
      // Fixed payload sizes per tag: 4 for int, float and reference pairs, 8 for long and double,
      // 3 for method handles, 2 for the remaining index-only kinds.
      int size = switch (tag) { case 3, 4, 9, 10, 11, 12, 17, 18 -> 4; case 5, 6 -> 8; case 15 -> 3; default -> 2; };
      byte[] v = new byte[size];
      in.readFully(v);
      out.write(v);
      // Long and double entries take two pool slots, so the next index is skipped.
      if (tag == 5 || tag == 6) i++;
    }
    out.write(in.readAllBytes());
    return bytes.toByteArray();
  }

  static void scanRRefs(Path jar, Set<String> slashPkgs, Set<String> wanted) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (!e.getName().endsWith(".class")) continue;
        String s = new String(z.readAllBytes(), StandardCharsets.ISO_8859_1);
        // Each "/R$" marks a nested R class. The scan walks back over letters, digits, '/' and '_'
        // to the start of the package, e.g. androidx/core/R$string yields androidx/core. Only an
        // exact match with a main AAR's package is recorded.
        for (int i = s.indexOf("/R$"); i >= 0; i = s.indexOf("/R$", i + 3)) {
          int b = i;
          while (b > 0 && (Character.isLetterOrDigit(s.charAt(b - 1)) || s.charAt(b - 1) == '/' || s.charAt(b - 1) == '_')) b--;
          String pkg = s.substring(b, i);
          if (slashPkgs.contains(pkg)) wanted.add(pkg.replace('/', '.'));
        }
      }
    }
  }

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    // Takes the first package attribute in the text; returns null when the file or the attribute
    // is missing.
    Matcher m = Pattern.compile("\\bpackage=\"([^\"]+)\"").matcher(read(manifest));
    return m.find() ? m.group(1) : null;
  }

  // aapt 1 does not know these aapt2-era forms found in current AndroidX / Material AARs.
  static void fix(Path f, Map<String, String> macros) throws IOException {
    String s = read(f), orig = s;
    // Values folders include qualified ones such as values-v21.
    boolean values = f.getParent().getFileName().toString().startsWith("values");
    if (values) {
      // Definitions are dropped because their bodies are inlined below.
      s = MACRO_DEF.matcher(s).replaceAll("");                                  // <macro> (aapt2 only)
      s = ID_TAG.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");      // <id name=".."/>
      // format is removed only from attr tags that name an android: attribute.
      s = replace(ATTR_TAG, s, t -> t.contains("name=\"android:") ? FORMAT.matcher(t).replaceAll("") : t); // android:attr format
      s = FRACTION_DIMEN.matcher(s).replaceAll("<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
    } else {
      // In layouts and other non-values XML, every @id/ reference becomes @+id/, so aapt creates
      // the id even where no resource file declares it.
      s = ID_REF.matcher(s).replaceAll("\"@+id/");                             // forward @id refs
    }
    // Up to ten passes let a macro body that refers to another macro resolve. Unknown names stay
    // as written, and the limit ends cycles.
    for (int i = 0; i < 10 && MACRO_REF.matcher(s).find(); i++)
      s = replace(MACRO_REF, s, t -> { String v = macros.get(t.substring(7)); return v == null ? t : v; });
    // Unchanged files are not rewritten.
    if (!s.equals(orig)) Files.writeString(f, s);
  }

  static String replace(Pattern p, String s, java.util.function.Function<String, String> fn) {
    Matcher m = p.matcher(s);
    StringBuilder b = new StringBuilder();
    while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(fn.apply(m.group())));
    m.appendTail(b);
    return b.toString();
  }

  static List<Path> xmlFiles(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.walk(dir)) { return s.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList()); }
  }

  static String read(Path f) throws IOException { return Files.readString(f, StandardCharsets.UTF_8); }

  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    // Reverse path order deletes children before their directories.
    try (Stream<Path> s = Files.walk(d)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
  }
}
