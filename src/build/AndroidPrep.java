// Build step run by Maven (exec-maven-plugin, generate-sources) as `java AndroidPrep.java`:
// a single-file program, JDK only.
//
//  1. unpacks each AAR that maven-dependency-plugin copied to target/aar-files/{main,test}
//     into target/aar/<name> (main) or target/aar-test/<name> (test);
//  2. puts their classes.jar and libs/*.jar contents into target/classes or target/test-classes,
//     which are on every Maven class path (kotlinc, javac, surefire, exec);
//  0. copies src/main/java, less the files named in build-list.txt (the first commit's files that do not
//     compile yet), to target/build-src, the source root that kotlinc and javac compile;
//  3. runs aapt2: compiles each AAR's res/ (cached) and src/main/res, links them against the
//     framework resources into target/app.ap_ (read by Robolectric), and writes R.java for the
//     app and for every library package into target/generated-sources/aapt.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AndroidPrep {
  /**
   * base is the project directory and target the build output directory, both made absolute; main
   * sets them before any step runs, and every path below is resolved against one of them.
   */
  static Path base, target;
  static String aapt2, frameworkRes;

  public static void main(String[] args) throws Exception {
    // Arguments in order: project directory, output directory, aapt2 command, framework resources;
    // with fewer than four, main fails at the first missing index.
    base = Paths.get(args[0]).toAbsolutePath();
    target = Paths.get(args[1]).toAbsolutePath();
    aapt2 = args[2];
    frameworkRes = args[3];
    long t0 = System.nanoTime();
    // The source mirror stands alone, but aapt needs the unpacked main AAR directories that
    // unpackAll returns; test AARs only add jars to test-classes and never reach aapt.
    buildSources();
    List<Path> mainAars = unpackAll(target.resolve("aar-files/main"), target.resolve("aar"), target.resolve("classes"));
    unpackAll(target.resolve("aar-files/test"), target.resolve("aar-test"), target.resolve("test-classes"));
    long t1 = System.nanoTime();
    // When nothing changed, aapt2 is skipped and the timing line shows that step near 0 ms.
    if (resourcesChanged()) aapt(mainAars);
    long t2 = System.nanoTime();
    System.out.printf("AndroidPrep: %d AARs unpacked in %d ms, aapt2 in %d ms%n",
        mainAars.size(), (t1 - t0) / 1_000_000, (t2 - t1) / 1_000_000);
  }

  /** Unpacks every *.aar of {@code from} into {@code to/<name>} and its jars into {@code classes}. */
  static List<Path> unpackAll(Path from, Path to, Path classes) throws IOException {
    List<Path> out = new ArrayList<>();
    if (!Files.isDirectory(from)) return out;
    List<Path> aars;
    try (var s = Files.list(from)) {
      // Sorted so the unpack order, the returned list and thus the -R order of the link are the
      // same on every run.
      aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList();
    }
    Files.createDirectories(classes);
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = to.resolve(name);
      Path marker = dir.resolve(".unpacked");
      // The marker is created only after a complete unzip, so an interrupted unpack leaves none
      // and the next run wipes the directory and starts over; an existing marker skips the AAR by
      // name alone.
      if (!Files.exists(marker)) {
        deleteTree(dir);
        unzip(aar, dir, e -> true);
        Files.createFile(marker);
      }
      // This marker lives inside the classes directory, so cleaning that directory also forgets
      // which AARs were extracted, and they are copied in again.
      Path classesMarker = classes.resolve("META-INF/aar/" + name);
      if (!Files.exists(classesMarker)) {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) try (var s = Files.list(libs)) {
          s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
        // Each jar's manifest is left out so none of them lands at META-INF/MANIFEST.MF of the
        // shared classes directory.
        for (Path jar : jars) unzip(jar, classes, e -> !e.equals("META-INF/MANIFEST.MF"));
        Files.createDirectories(classesMarker.getParent());
        Files.createFile(classesMarker);
      }
      // Every AAR directory is returned, including those skipped as already unpacked, so aapt
      // always sees the whole set.
      out.add(dir);
    }
    return out;
  }

  /** Mirrors src/main/java into target/build-src, less the build list; unchanged files keep their time. */
  static void buildSources() throws IOException {
    Path src = base.resolve("src/main/java"), out = target.resolve("build-src");
    // Listed paths are relative to the project directory, e.g. src/main/java/a/B.java, because the
    // check below relativizes against base, not src.
    Set<String> held = new HashSet<>();
    Path list = base.resolve("build-list.txt");
    if (Files.exists(list)) for (String line : Files.readAllLines(list)) {
      line = line.strip();
      if (!line.isEmpty() && !line.startsWith("#")) held.add(line);
    }
    Set<Path> wanted = new HashSet<>();
    try (var s = Files.walk(src)) {
      for (Path p : s.filter(Files::isRegularFile).toList()) {
        if (held.contains(base.relativize(p).toString())) continue;
        Path q = out.resolve(src.relativize(p).toString());
        wanted.add(q);
        // A copy is current when size and modification time both match; COPY_ATTRIBUTES below
        // carries the source time over, which lets the next run see the copy as current and leaves
        // unchanged files untouched for the compilers.
        if (Files.exists(q) && Files.size(q) == Files.size(p)
            && Files.getLastModifiedTime(q).equals(Files.getLastModifiedTime(p))) continue;
        Files.createDirectories(q.getParent());
        Files.copy(p, q, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
      }
    }
    // Mirror files not wanted this run, from deleted sources or newly held-back ones, are removed;
    // emptied directories stay.
    if (Files.isDirectory(out)) try (var s = Files.walk(out)) {
      for (Path q : s.filter(Files::isRegularFile).toList()) if (!wanted.contains(q)) Files.delete(q);
    }
  }

  /** True when the manifest or a file under src/main/res is newer than target/app.ap_ (or the res or library set changed). */
  static boolean resourcesChanged() throws IOException {
    // Without the stamp that aapt writes after a complete run, or without the linked package,
    // resources are linked unconditionally.
    Path apk = target.resolve("app.ap_"), stamp = target.resolve("aapt/res-list.txt");
    if (!Files.exists(apk) || !Files.exists(stamp)) return true;
    StringBuilder names = new StringBuilder();
    // The manifest's time seeds the maximum, so editing only the manifest also triggers a relink.
    long newest = Files.getLastModifiedTime(base.resolve("src/main/AndroidManifest.xml")).toMillis();
    try (var s = Files.walk(base.resolve("src/main/res"))) {
      // Sorted so the text compares equal between runs; the name list catches deletions and
      // renames, which leave the newest time unchanged. E.g. deleting one layout keeps newest
      // below the package's time but changes the list, so the result is true.
      for (Path p : s.filter(Files::isRegularFile).sorted().toList()) {
        names.append(p).append('\n');
        newest = Math.max(newest, Files.getLastModifiedTime(p).toMillis());
      }
    }
    appendAars(names);
    return newest > Files.getLastModifiedTime(apk).toMillis() || !names.toString().equals(Files.readString(stamp));
  }

  /** Appends each main *.aar with its modification time, so an added, removed or replaced library relinks. */
  private static void appendAars(StringBuilder names) throws IOException {
    Path dir = target.resolve("aar-files/main");
    if (!Files.isDirectory(dir)) return;
    try (var s = Files.list(dir)) {
      // Each line is path and time in milliseconds, so replacing an AAR under the same name
      // changes its line.
      for (Path p : s.filter(q -> q.toString().endsWith(".aar")).sorted().toList())
        names.append(p).append(' ').append(Files.getLastModifiedTime(p).toMillis()).append('\n');
    }
  }

  /**
   * Compiles each library's resources once into a cached flat zip, compiles the app's every time,
   * links everything in one aapt2 call, then writes small R classes for the libraries from the
   * link's symbol table. The stamp is written last, so when any aapt2 call fails and run throws,
   * the old stamp stays and the next build tries again.
   */
  static void aapt(List<Path> aars) throws Exception {
    Path work = target.resolve("aapt");
    Files.createDirectories(work.resolve("flat"));
    List<String> cmd = new ArrayList<>(List.of(aapt2, "link", "-o", target.resolve("app.ap_").toString(),
        "-I", frameworkRes, "--manifest", base.resolve("src/main/AndroidManifest.xml").toString()));
    // Sorted by package; when two AARs declare the same package, the later one in directory order
    // wins.
    Map<String, Path> libraries = new TreeMap<>(); // package -> its R.txt
    for (Path dir : aars) {
      String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
      Path rtxt = dir.resolve("R.txt");
      // A library without a manifest package, or with a missing or empty R.txt, gets no R class of
      // its own.
      if (pkg != null && Files.exists(rtxt) && Files.size(rtxt) > 0) libraries.put(pkg, rtxt);
      Path res = dir.resolve("res");
      if (!Files.isDirectory(res)) continue;
      // The cache is keyed by AAR directory name and reused while the zip exists, so each library
      // is compiled only once.
      Path flat = work.resolve("flat/" + dir.getFileName() + ".zip");
      if (!Files.exists(flat)) {
        res = inlineMacros(res, work.resolve("macro-free/" + dir.getFileName()));
        run(List.of(aapt2, "compile", "--dir", res.toString(), "-o", flat.toString()));
      }
      cmd.addAll(List.of("-R", flat.toString()));
    }
    Path appFlat = work.resolve("app.zip");
    Files.deleteIfExists(appFlat);
    run(List.of(aapt2, "compile", "--dir", base.resolve("src/main/res").toString(), "-o", appFlat.toString()));
    // every resource set is an overlay; the app's comes last, so it overrides the libraries
    cmd.addAll(List.of("-R", appFlat.toString(), "--auto-add-overlay"));
    Path gen = target.resolve("generated-sources/aapt");
    // Cleared first so R classes of packages no longer present do not remain.
    deleteTree(gen);
    Files.createDirectories(gen);
    Path symbols = work.resolve("R.txt");
    // the library modules' code (com.soltatro.library, com.photolibrary) reads the same resources through its own R
    cmd.addAll(List.of("--java", gen.toString(), "--extra-packages", "com.soltatro.library:com.photolibrary",
        "--output-text-symbols", symbols.toString()));
    run(cmd);
    // Library R classes hold only the symbols of the library's own R.txt, with the app's final
    // ids (aapt2 --extra-packages would copy every symbol into every package: ~2 MB each).
    Map<String, String> ids = new HashMap<>(); // "type name" -> value
    for (String line : Files.readAllLines(symbols)) {
      // An R.txt line reads like int drawable icon 0x7f080001: value type, resource type, name,
      // value. The limit of four keeps an array such as { 0x1, 0x2 } whole in the last field, and
      // the key becomes "drawable icon".
      String[] fields = line.split(" ", 4);
      if (fields.length == 4) ids.put(fields[1] + " " + fields[2], fields[3]);
    }
    // Each library's R takes its ids from the app's link, so library code and app code agree on
    // every value.
    for (Map.Entry<String, Path> lib : libraries.entrySet()) writeR(gen, lib.getKey(), lib.getValue(), ids);
    StringBuilder names = new StringBuilder();
    try (var s = Files.walk(base.resolve("src/main/res"))) {
      for (Path p : s.filter(Files::isRegularFile).sorted().toList()) names.append(p).append('\n');
    }
    appendAars(names);
    // The same text that resourcesChanged builds and compares, written only after every aapt2 call
    // succeeded.
    Files.writeString(work.resolve("res-list.txt"), names);
  }

  static void writeR(Path gen, String pkg, Path rtxt, Map<String, String> ids) throws IOException {
    Map<String, StringBuilder> classes = new TreeMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      String[] fields = line.split(" ", 4);
      if (fields.length < 3) continue;
      String value = ids.get(fields[1] + " " + fields[2]);
      if (value == null) continue; // declared by an older version of a dependency: dropped, as AGP does
      classes.computeIfAbsent(fields[1], k -> new StringBuilder())
          .append("    public static final ").append(fields[0]).append(' ').append(fields[2]).append(" = ")
          .append(value.startsWith("{") ? "new int[] " + value : value).append(";\n");
    }
    StringBuilder src = new StringBuilder("/* Generated by src/build/AndroidPrep.java. */\npackage ")
        .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    classes.forEach((type, body) -> src.append("  public static final class ").append(type)
        .append(" {\n    private ").append(type).append("() {}\n").append(body).append("  }\n"));
    src.append("}\n");
    Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, src);
  }

  /**
   * Matches a whole definition with a plain-text body together with the whitespace before it, so
   * removing it also removes its indentation.
   */
  static final Pattern MACRO = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  /**
   * Debian's aapt2 (Android 10) does not know {@code <macro>} (Material 1.9+): returns a copy of
   * {@code res} with the macros substituted, or {@code res} itself when it has none.
   */
  static Path inlineMacros(Path res, Path copy) throws IOException {
    Map<String, String> macros = new HashMap<>();
    List<Path> xml;
    try (var s = Files.walk(res)) {
      xml = s.filter(p -> p.toString().endsWith(".xml")).toList();
    }
    for (Path p : xml) {
      // Definitions are collected only from values directories; the same name in two files keeps
      // the one read last.
      if (!p.getParent().getFileName().toString().startsWith("values")) continue;
      Matcher m = MACRO.matcher(Files.readString(p));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    if (macros.isEmpty()) return res;
    deleteTree(copy);
    try (var s = Files.walk(res)) {
      for (Path p : s.toList()) {
        Path q = copy.resolve(res.relativize(p).toString());
        if (Files.isDirectory(p)) { Files.createDirectories(q); continue; }
        if (!p.toString().endsWith(".xml")) { Files.copy(p, q); continue; }
        // Definitions are dropped from the copy, then references are replaced by their text.
        String text = MACRO.matcher(Files.readString(p)).replaceAll("");
        // Up to eight passes, so a chain a → @macro/b → text resolves in two; references still
        // left after eight are written as they stand.
        for (int i = 0; i < 8 && text.contains("@macro/"); i++) { // macros may name macros
          text = MACRO_REF.matcher(text).replaceAll(r -> Matcher.quoteReplacement(macros.get(r.group(1))));
        }
        Files.writeString(q, text);
      }
    }
    return copy;
  }

  /**
   * DOTALL lets the opening manifest tag span lines, and the package attribute may appear anywhere
   * inside it.
   */
  static final Pattern PACKAGE = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL);

  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    Matcher m = PACKAGE.matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  static void run(List<String> cmd) throws Exception {
    // aapt2's output goes straight to the build log; a nonzero exit throws and stops the program.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("failed (" + p.exitValue() + "): " + String.join(" ", cmd));
  }

  interface Filter { boolean accept(String entry); }

  static void unzip(Path zip, Path dest, Filter filter) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        // Directory entries are skipped because each file creates its own parent directories; the
        // filter sees the entry name, e.g. META-INF/MANIFEST.MF.
        if (e.isDirectory() || !filter.accept(e.getName())) continue;
        Path out = dest.resolve(e.getName()).normalize();
        // An entry whose normalized path leaves dest, e.g. ../x, aborts the whole unzip with an
        // IOException.
        if (!out.startsWith(dest)) throw new IOException("bad entry " + e.getName() + " in " + zip);
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (var s = Files.walk(p)) {
      // Reverse order lists children before their parents, so each directory is already empty when
      // it is deleted.
      for (Path q : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(q);
    }
  }
}
