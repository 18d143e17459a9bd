// Build helper run by exec-maven-plugin in generate-sources (java single-file source launch, Java 11+).
// 1. unpacks every AAR that maven-dependency-plugin copied (classes.jar -> target/classes, res/ -> work dir),
// 2. rewrites aapt2-only resource syntax so Debian's aapt (aapt1) accepts it,
// 3. optionally pins resource ids from committed R.java files via a generated values/public.xml,
// 4. runs aapt package -> resources.ap_ + R.txt, writes R.java for the app and every library package,
// 5. writes com/android/tools/test_config.properties for Robolectric (binary resources mode).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All state is held in static fields and in locals of main; opt is the only shared mutable field,
 * and main fills it before any helper reads it through p.
 */
public class AndroidResources {
  /**
   * Holds the parsed --key=value arguments in the order they were given; a repeated key keeps its
   * last value, and p throws for a required key that is absent.
   */
  static Map<String, String> opt = new LinkedHashMap<>();
  static final int MAX_API = 29; // Debian's framework-res.apk is Android 10 (API 29)
  // android: attributes newer than API 29 that library resources declare in styleables: name, public id, format.
  static final String[][] EXTRA_FRAMEWORK_ATTRS = {{"lStar", "0x01010647", "float"}};

  /**
   * Runs the steps strictly in order: unpacked libraries feed the rewriting, the rewritten dirs
   * feed every aapt run, and the final R.txt feeds every generated R class. Any failed aapt run
   * throws and stops the build.
   */
  public static void main(String[] args) throws Exception {
    long t0 = System.currentTimeMillis();
    // Each argument drops its first two characters and is split at the first '='; example:
    // --res=a,b stores res -> a,b. An argument without '=' gives index -1, and substring then
    // throws.
    for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(2, i), a.substring(i + 1)); }
    Path aarDir = p("aars"), work = p("work"), classes = p("classes"), gen = p("gen");
    Path manifest = p("manifest").toAbsolutePath();
    String aapt = opt.getOrDefault("aapt", "aapt");
    Path framework = p("framework");
    // Both work and gen are wiped before anything is written, so files from a previous run, such
    // as the R class of a library no longer present, cannot remain.
    deleteTree(work); Files.createDirectories(work); deleteTree(gen); Files.createDirectories(gen);

    // 1. unpack AARs
    List<Path> aars;
    // Sorting fixes the order of extraction; later jars overwrite same-named classes from earlier
    // ones, so the order affects the result.
    try (Stream<Path> s = Files.list(aarDir)) { aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    Map<String, Path> libRes = new LinkedHashMap<>();   // aar name -> extracted res dir
    Map<String, String> libPkg = new LinkedHashMap<>(); // aar name -> package (only if R.txt non-empty)
    // Keyed by the library's manifest package rather than by the aar name, so a later aar that
    // declares the same package replaces the earlier symbol list.
    Map<String, List<String[]>> libSymbols = new LinkedHashMap<>();
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dst = work.resolve("aars").resolve(name);
      // Only the manifest, R.txt, classes.jar, res/ and jars under libs/ are extracted; libs/ jars
      // match at any depth because the test checks only the prefix and suffix.
      unzip(aar, dst, e -> e.equals("AndroidManifest.xml") || e.equals("R.txt") || e.equals("classes.jar")
          || e.startsWith("res/") || (e.startsWith("libs/") && e.endsWith(".jar")));
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dst.resolve("classes.jar"))) jars.add(dst.resolve("classes.jar"));
      if (Files.isDirectory(dst.resolve("libs"))) try (Stream<Path> s = Files.list(dst.resolve("libs"))) { s.forEach(jars::add); }
      // Every jar unpacks into the same classes dir with REPLACE_EXISTING, so a class found in two
      // jars ends up as the copy from the jar unpacked last.
      for (Path j : jars) unzip(j, classes, e -> (e.endsWith(".class") && !e.endsWith("module-info.class") && !e.startsWith("META-INF/"))
          || (e.startsWith("META-INF/") && e.endsWith(".kotlin_module"))); // Kotlin top-level functions need their module files
      Path res = dst.resolve("res");
      // A res dir that holds only empty folders is not used as an input.
      if (Files.isDirectory(res) && hasFiles(res)) libRes.put(name, res);
      Path rtxt = dst.resolve("R.txt");
      // An empty or absent R.txt means the library gets no R class; when R.txt is present, the
      // manifest must exist too, or readString throws.
      if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
        String m = Files.readString(dst.resolve("AndroidManifest.xml"));
        Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
        // A manifest without a package attribute drops that library's symbols without any error.
        if (pm.find()) { libPkg.put(name, pm.group(1)); libSymbols.put(pm.group(1), readRtxt(rtxt)); }
      }
    }
    log("unpacked %d AARs (%d with resources, %d with R.txt)", aars.size(), libRes.size(), libPkg.size());

    // 2. rewrite resources for aapt1: app res dirs first (they win), then libraries
    List<Path> inputs = new ArrayList<>();
    // res is a comma-separated list: blank entries and paths that are not directories are ignored,
    // so leaving the option out gives no app dirs.
    for (String r : opt.getOrDefault("res", "").split(",")) if (!r.isBlank() && Files.isDirectory(Paths.get(r))) inputs.add(Paths.get(r));
    List<String> order = new ArrayList<>(libRes.keySet());
    // a library overrides its dependencies: let material's resources win over appcompat's, as Gradle would
    order.sort(Comparator.comparing((String n) -> n.startsWith("material-") ? 0 : 1).thenComparing(n -> n));
    // The inputs order sets precedence: app dirs, then material, then the other libraries. resDirs
    // and the -S arguments keep this same order.
    for (String n : order) inputs.add(libRes.get(n));
    Map<String, String> macros = new HashMap<>();
    // Macros are collected from all inputs before any file is rewritten, because a file may use a
    // macro defined in another input; on duplicate names, the first input in precedence order
    // wins.
    for (Path in : inputs) collectMacros(in, macros);
    List<Path> resDirs = new ArrayList<>();
    int i = 0;
    // Each input gets its own numbered dir (00, 01, ...), so two inputs with the same relative
    // file paths do not overwrite each other.
    for (Path in : inputs) { Path out = work.resolve("res").resolve(String.format("%02d", i++)).resolve("res"); fixRes(in, out, macros); resDirs.add(out); }
    log("rewrote %d resource dirs (%d macros inlined)", resDirs.size(), macros.size());

    // 3. extra framework attributes (API > 29) as a second -I package
    Path fwExtra = work.resolve("fw-extra");
    // Builds a minimal package named android that declares only the extra attrs and their fixed
    // public ids. It is compiled once and passed as a second -I, so later runs can resolve those
    // android: attributes.
    StringBuilder attrs = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
    for (String[] a : EXTRA_FRAMEWORK_ATTRS) {
      attrs.append("  <attr name=\"").append(a[0]).append("\" format=\"").append(a[2]).append("\"/>\n");
      pub.append("  <public type=\"attr\" name=\"").append(a[0]).append("\" id=\"").append(a[1]).append("\"/>\n");
    }
    write(fwExtra.resolve("res/values/attrs.xml"), attrs + "</resources>\n");
    write(fwExtra.resolve("res/values/public.xml"), pub + "</resources>\n");
    write(fwExtra.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    Path fwExtraApk = work.resolve("fw-extra.apk");
    run(aapt, "package", "-f", "-x", "-M", fwExtra.resolve("AndroidManifest.xml").toString(), "-S", fwExtra.resolve("res").toString(), "-F", fwExtraApk.toString());

    // 4. optional pinning of ids from committed R.java files
    Map<String, Map<String, Integer>> pinned = new TreeMap<>(); // type -> name -> id
    // Keyed by the package each R.java declares; a file without a package line is keyed under "",
    // and two files of the same package keep only the later one.
    Map<String, Map<String, Map<String, Integer>>> committedByPkg = new LinkedHashMap<>();
    if (opt.containsKey("pin")) {
      for (String f : opt.get("pin").split(",")) {
        // A pin path that is blank or missing is skipped rather than failing the build.
        if (f.isBlank() || !Files.exists(Paths.get(f))) continue;
        try (Stream<Path> s = Files.walk(Paths.get(f))) {
          // Only files named exactly R.java are read, and they are sorted by path, so the
          // overwrite order in pinned is fixed.
          for (Path r : s.filter(x -> x.getFileName().toString().equals("R.java")).sorted().collect(Collectors.toList())) {
            String src = Files.readString(r);
            Matcher pk = Pattern.compile("package\\s+([\\w.]+)\\s*;").matcher(src);
            String pkg = pk.find() ? pk.group(1) : "";
            Map<String, Map<String, Integer>> ids = parseCommittedR(src);
            committedByPkg.put(pkg, ids);
            ids.forEach((type, m) -> pinned.computeIfAbsent(type, k -> new TreeMap<>()).putAll(m));
          }
        }
      }
    }
    // Shared prefix of every later package run: -m creates package dirs under -J,
    // --auto-add-overlay lets later -S dirs add resources the earlier ones lack, and both -I
    // packages resolve android: references.
    List<String> base = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", manifest.toString(), "-I", framework.toString(), "-I", fwExtraApk.toString()));
    Path pinRes = work.resolve("pin-res");
    // Pinning first needs an aapt run without public.xml, to learn which resources exist; pinned
    // ids whose names that run did not produce are skipped and counted.
    if (!pinned.isEmpty()) {
      Path pass1 = work.resolve("pass1");
      Files.createDirectories(pass1);
      List<String> c = new ArrayList<>(base);
      for (Path d : resDirs) { c.add("-S"); c.add(d.toString()); }
      c.addAll(List.of("-J", pass1.toString(), "--output-text-symbols", pass1.toString()));
      run(c.toArray(new String[0]));
      Map<String, Set<String>> exist = new HashMap<>();
      // exist maps each type to the names pass 1 produced; int[] styleable rows are left out
      // because styleables are never pinned.
      for (String[] s : readRtxt(pass1.resolve("R.txt"))) if (!s[0].equals("int[]")) exist.computeIfAbsent(s[1], k -> new HashSet<>()).add(s[2]);
      StringBuilder px = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
      int n = 0, skipped = 0;
      for (var te : pinned.entrySet()) {
        String type = te.getKey();
        // aapt1 insists that attr is type 0x01 ("First type is not attr!"): attr ids can't be pinned elsewhere,
        // and no other type may be pinned at 0x01.
        if (type.equals("styleable") || type.equals("attr")) continue;
        for (var e : te.getValue().entrySet()) {
          int id = e.getValue();
          // (id >> 16) & 0xff is the type byte. Example: 0x7f020001 gives 0x02 and is kept, while
          // 0x7f010003 gives 0x01 and is skipped, as are names missing from pass 1.
          if (((id >> 16) & 0xff) == 1 || !exist.getOrDefault(type, Set.of()).contains(e.getKey())) { skipped++; continue; }
          String resName = e.getKey(); // R.txt names use '_' where resources may use '.', ask aapt for the real one below
          if (type.equals("id")) px.append(String.format("  <item type=\"id\" name=\"%s\"/>\n", resName)); // ids from @+id count as undefined for <public>
          // The id is printed as eight hex digits, e.g. 2130837505 -> 0x7f020001.
          px.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, resName, id));
          n++;
        }
      }
      px.append("</resources>\n");
      // style names contain '.' in XML but '_' in R; map back using the pass-1 table dump
      String fixed = fixStyleNames(px.toString(), aapt, pass1, resDirs, base);
      // This dir holds only values/public.xml and becomes the first -S of the final run, ahead of
      // every rewritten dir.
      write(pinRes.resolve("values/public.xml"), fixed);
      log("pinned %d ids from committed R classes (%d skipped: attr/type-0x01 clash or not in table)", n, skipped);
    }

    // 5. the real aapt run
    Path out = work.resolve("r");
    Files.createDirectories(out);
    Path apk = work.resolve("resources.ap_");
    List<String> c = new ArrayList<>(base);
    if (!pinned.isEmpty()) { c.add("-S"); c.add(pinRes.toString()); }
    for (Path d : resDirs) { c.add("-S"); c.add(d.toString()); }
    // assets is optional and is passed only if it names an existing directory.
    if (opt.containsKey("assets") && Files.isDirectory(Paths.get(opt.get("assets")))) { c.add("-A"); c.add(opt.get("assets")); }
    c.addAll(List.of("-J", out.toString(), "--output-text-symbols", out.toString(), "-F", apk.toString()));
    // The exact final command line is written before aapt runs, so it is on disk even when the run
    // fails.
    write(work.resolve("aapt-command.txt"), String.join(" ", c) + "\n");
    run(c.toArray(new String[0]));
    // This R.txt is the only source of values for every R class written below; pass-1 symbols are
    // used only for pinning.
    List<String[]> table = readRtxt(out.resolve("R.txt"));
    log("aapt: %d symbols -> %s", table.size(), apk);

    // 6. R classes: the app's package, each library package, each committed R package
    String appPkg = opt.containsKey("package") ? opt.get("package") : manifestPackage(manifest);
    Set<String> done = new HashSet<>();
    // The app R gets final fields and every table symbol (names is null). Passing the app
    // package's committed ids keeps names the table lacks, using their committed values;
    // app-r=false skips this class.
    if (!"false".equals(opt.get("app-r"))) { writeR(gen, appPkg, table, null, true, committedByPkg.get(appPkg)); done.add(appPkg); }
    // done.add returns false for a package already written, so each package gets one R: the app
    // first, then committed packages, then the remaining libraries. All of these have non-final
    // fields.
    for (var e : committedByPkg.entrySet()) if (done.add(e.getKey())) {
      Map<String, Map<String, String>> names = namesOf(e.getValue());
      // a committed R of a library package (maps) also keeps every name that library's own classes read
      if (libSymbols.containsKey(e.getKey())) namesOfRtxt(libSymbols.get(e.getKey())).forEach((t, m) -> names.computeIfAbsent(t, k -> new HashMap<>()).putAll(m));
      writeR(gen, e.getKey(), table, names, false, e.getValue());
    }
    int missing = 0;
    // Each remaining library R lists only the names from its own R.txt, taking values from the
    // final table; names the table lacks become 0 or empty arrays and are counted.
    for (var e : libSymbols.entrySet()) if (done.add(e.getKey())) missing += writeR(gen, e.getKey(), table, namesOfRtxt(e.getValue()), false, null);
    log("wrote %d R classes (%d library symbols absent from the table, set to 0)", done.size(), missing);

    // 7. Robolectric build-system API file
    Path tc = p("test-config");
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", manifest.toString());
    // An absolute path keeps the property valid whatever working directory the tests run in.
    props.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    props.setProperty("android_custom_package", appPkg);
    Files.createDirectories(tc.getParent());
    try (OutputStream os = Files.newOutputStream(tc)) { props.store(os, "generated by build/AndroidResources.java"); }
    log("done in %d ms", System.currentTimeMillis() - t0);
  }

  // ---------- resources rewriting ----------
  static final Pattern MACRO = Pattern.compile("\\s*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

  /**
   * Scans only .xml files whose parent dir name starts with values. The DOTALL pattern lets a
   * macro body span lines; bodies are trimmed, and putIfAbsent keeps the first definition of a
   * name.
   */
  static void collectMacros(Path res, Map<String, String> macros) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(x -> x.toString().endsWith(".xml") && x.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
        Matcher m = MACRO.matcher(Files.readString(f));
        while (m.find()) macros.putIfAbsent(m.group(1), m.group(2).trim());
      }
    }
  }

  /**
   * Reads one level of subdirectories (res/<type>[-qualifiers]/file). Dirs qualified above MAX_API
   * are dropped, XML text is rewritten, and every other file is copied byte for byte.
   */
  static void fixRes(Path in, Path out, Map<String, String> macros) throws IOException {
    try (Stream<Path> s = Files.list(in)) {
      for (Path dir : s.filter(Files::isDirectory).collect(Collectors.toList())) {
        String dn = dir.getFileName().toString();
        // Example: drawable-v31 (31 > 29) is skipped, while values-v21 and values-sw600dp-v28 are
        // kept; a qualifier like -vi has no digits and does not match.
        Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(dn);
        if (v.find() && Integer.parseInt(v.group(1)) > MAX_API) continue; // needs a newer framework than Debian's
        boolean values = dn.startsWith("values");
        try (Stream<Path> fs = Files.list(dir)) {
          for (Path f : fs.collect(Collectors.toList())) {
            Path o = out.resolve(dn).resolve(f.getFileName().toString());
            Files.createDirectories(o.getParent());
            if (!f.toString().endsWith(".xml")) { Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING); continue; }
            String x = Files.readString(f);
            if (values) {
              // Macro definitions are removed from values files because they were already
              // collected for inlining.
              x = MACRO.matcher(x).replaceAll("");
              // Self-closing and empty <id> elements both become <item type="id">.
              x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
              x = x.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
              // Only a plain number, optionally ending in %p, is converted. Example: <dimen
              // name="a">50%p</dimen> becomes <item name="a" type="dimen">50%p</item>, while 16dp
              // does not match and stays unchanged.
              x = x.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
              // Every <attr> open tag that names an android: attribute loses its format;
              // quoteReplacement keeps any '$' or '\' in the tag literal.
              x = Pattern.compile("<attr\\b[^>]*>").matcher(x).replaceAll(mr -> {
                String t = mr.group();
                if (t.contains("name=\"android:")) t = t.replaceAll("\\s+format=\"[^\"]*\"", "");
                return Matcher.quoteReplacement(t);
              });
            } else {
              x = x.replace("\"@id/", "\"@+id/"); // aapt1 needs @+id for ids first seen later in the file
            }
            // An @macro/ reference with no collected definition is left exactly as written; macro
            // names may contain dots.
            x = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(x).replaceAll(mr -> Matcher.quoteReplacement(macros.getOrDefault(mr.group(1), mr.group())));
            Files.writeString(o, x);
          }
        }
      }
    }
  }

  /**
   * Runs aapt package once more over the same dirs, only to get pass1.ap_, then dumps its table.
   * Example: key style/Widget_App_Button maps to Widget.App.Button, and names with no match stay
   * as they are.
   */
  static String fixStyleNames(String publicXml, String aapt, Path pass1, List<Path> resDirs, List<String> base) throws Exception {
    // R.txt has Theme_Robo for style Theme.Robo; recover the dotted name from aapt's table dump of pass 1
    List<String> c = new ArrayList<>(base);
    for (Path d : resDirs) { c.add("-S"); c.add(d.toString()); }
    Path apk = pass1.resolve("pass1.ap_");
    c.addAll(List.of("-F", apk.toString()));
    run(c.toArray(new String[0]));
    // All output is read before waitFor, so a full pipe cannot stall the dump process.
    Process pr = new ProcessBuilder(aapt, "dump", "resources", apk.toString()).redirectErrorStream(true).start();
    String dump = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    pr.waitFor();
    Map<String, String> real = new HashMap<>(); // type/underscored -> real name
    Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ [^:]+:([a-z]+)/(\\S+):").matcher(dump);
    while (m.find()) real.put(m.group(1) + "/" + m.group(2).replace('.', '_'), m.group(2));
    // Both the <item> and <public> lines put type before name, so every entry written above is
    // matched.
    return Pattern.compile("type=\"([a-z]+)\" name=\"([^\"]+)\"").matcher(publicXml).replaceAll(mr ->
        Matcher.quoteReplacement("type=\"" + mr.group(1) + "\" name=\"" + real.getOrDefault(mr.group(1) + "/" + mr.group(2), mr.group(2)) + "\""));
  }

  // ---------- R classes ----------
  static List<String[]> readRtxt(Path f) throws IOException {
    List<String[]> r = new ArrayList<>();
    for (String line : Files.readAllLines(f)) {
      // Splits each line into at most four fields: kind, type, name, value. Example: "int[]
      // styleable Foo { 0x7f010001, 0x7f010002 }" keeps the whole brace list as its value; lines
      // with fewer fields are dropped.
      String[] s = line.trim().split(" ", 4);
      if (s.length == 4) r.add(s); // kind type name value
    }
    return r;
  }

  /**
   * A committed int[] field has no single id, so it stores this marker; namesOf turns it back into
   * int[].
   */
  static final int ARRAY = Integer.MIN_VALUE; // marks an int[] (styleable) in a committed R

  /** type -> name -> "int" or "int[]" */
  static Map<String, Map<String, String>> namesOfRtxt(List<String[]> syms) {
    Map<String, Map<String, String>> m = new HashMap<>();
    for (String[] s : syms) m.computeIfAbsent(s[1], k -> new HashMap<>()).put(s[2], s[0]);
    return m;
  }

  /**
   * Keeps only each committed field's kind, int or int[], and drops the ids.
   */
  static Map<String, Map<String, String>> namesOf(Map<String, Map<String, Integer>> ids) {
    Map<String, Map<String, String>> m = new HashMap<>();
    ids.forEach((t, v) -> { Map<String, String> k = new HashMap<>(); v.forEach((n, id) -> k.put(n, id == ARRAY ? "int[]" : "int")); m.put(t, k); });
    return m;
  }

  /**
   * Works line by line: a static nested class line sets the current type, then int fields record
   * their decoded id and int[] fields record ARRAY. The outer R class is not static, so it never
   * sets a type. Long.decode then a cast accepts hex above 0x7fffffff as a negative int.
   */
  static Map<String, Map<String, Integer>> parseCommittedR(String src) {
    Map<String, Map<String, Integer>> r = new TreeMap<>();
    String type = null;
    for (String line : src.split("\n")) {
      Matcher c = Pattern.compile("static\\s+(?:final\\s+)?class\\s+(\\w+)").matcher(line);
      if (c.find()) { type = c.group(1); continue; }
      Matcher f = Pattern.compile("static\\s+(?:final\\s+)?int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;").matcher(line);
      if (f.find() && type != null) {
        r.computeIfAbsent(type, k -> new TreeMap<>()).put(f.group(1), (int) Long.decode(f.group(2)).longValue());
      }
      Matcher a = Pattern.compile("static\\s+(?:final\\s+)?int\\[\\]\\s+(\\w+)").matcher(line);
      if (a.find() && type != null) r.computeIfAbsent(type, k -> new TreeMap<>()).put(a.group(1), ARRAY);
    }
    return r;
  }

  /** Writes pkg/R.java; names == null means every symbol of the table. Returns symbols absent from the table. */
  static int writeR(Path gen, String pkg, List<String[]> table, Map<String, Map<String, String>> names, boolean fin,
                    Map<String, Map<String, Integer>> committed) throws IOException {
    // TreeMap sorts the nested classes by type name. Within a type, table rows keep R.txt order,
    // and added missing names follow them.
    Map<String, List<String[]>> byType = new TreeMap<>();
    Map<String, Set<String>> have = new HashMap<>();
    for (String[] s : table) {
      if (names != null && !names.getOrDefault(s[1], Map.of()).containsKey(s[2])) continue;
      byType.computeIfAbsent(s[1], k -> new ArrayList<>()).add(s);
      have.computeIfAbsent(s[1], k -> new HashSet<>()).add(s[2]);
    }
    int missing = 0;
    // names the committed/library R expects but the table lacks: keep them compilable (committed value or 0)
    Map<String, Map<String, String>> want = names != null ? names : (committed != null ? namesOf(committed) : Map.of());
    for (var e : want.entrySet()) for (var ne : e.getValue().entrySet()) {
      String n = ne.getKey();
      if (have.getOrDefault(e.getKey(), Set.of()).contains(n)) continue;
      if (ne.getValue().equals("int[]")) {
        // A missing array is always placed under styleable, with the empty initializer { }.
        byType.computeIfAbsent("styleable", k -> new ArrayList<>()).add(new String[]{"int[]", "styleable", n, "{ }"});
      } else {
        Integer v = committed != null && committed.containsKey(e.getKey()) ? committed.get(e.getKey()).get(n) : null;
        // Example: committed layout main = 0x7f0b0001, absent from the table, is written with that
        // value; with no committed value it becomes 0x00000000.
        byType.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(new String[]{"int", e.getKey(), n, String.format("0x%08x", v == null ? 0 : v)});
      }
      missing++;
    }
    StringBuilder b = new StringBuilder("/* generated by build/AndroidResources.java from aapt's R.txt */\npackage ").append(pkg).append(";\n\npublic final class R {\n");
    // Only the app R is final; nested classes are always static final.
    String mod = fin ? "public static final " : "public static ";
    for (var e : byType.entrySet()) {
      b.append("  public static final class ").append(e.getKey()).append(" {\n");
      for (String[] s : e.getValue()) {
        if (s[0].equals("int[]")) b.append("    ").append(mod).append("int[] ").append(s[2]).append(" = ").append(s[3]).append(";\n");
        else b.append("    ").append(mod).append("int ").append(s[2]).append(" = ").append(s[3]).append(";\n");
      }
      b.append("  }\n");
    }
    b.append("}\n");
    // Example: com.example.app -> gen/com/example/app/R.java.
    write(gen.resolve(pkg.replace('.', '/')).resolve("R.java"), b.toString());
    return missing;
  }

  // ---------- small utilities ----------
  static Path p(String k) { String v = opt.get(k); if (v == null) throw new IllegalArgumentException("missing --" + k); return Paths.get(v); }
  static void log(String f, Object... a) { System.out.println("[android-res] " + String.format(f, a)); }
  static boolean hasFiles(Path d) throws IOException { try (Stream<Path> s = Files.walk(d)) { return s.anyMatch(Files::isRegularFile); } }
  static void write(Path f, String s) throws IOException { Files.createDirectories(f.getParent()); Files.writeString(f, s); }
  static String manifestPackage(Path m) throws IOException {
    Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
    if (!pm.find()) throw new IllegalStateException("no package in " + m);
    return pm.group(1);
  }
  /**
   * The reverse-sorted walk deletes children before their parent dirs, because Files.delete
   * refuses a non-empty directory.
   */
  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) { for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x); }
  }
  interface Filter { boolean take(String entry); }
  static void unzip(Path zip, Path dst, Filter f) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (e.isDirectory() || !f.take(e.getName())) continue;
        Path o = dst.resolve(e.getName()).normalize();
        // An entry whose normalized path leaves dst, such as ../x, is not written.
        if (!o.startsWith(dst)) continue;
        Files.createDirectories(o.getParent());
        Files.copy(z, o, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }
  /**
   * Merges stderr into stdout and reads it fully before waiting; blank lines and the filtered
   * warnings are dropped. A nonzero exit code throws with the full command line.
   */
  static void run(String... cmd) throws Exception {
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = pr.waitFor();
    // aapt warns twice about the second 'android' package (fw-extra.apk); everything else is shown
    String shown = Arrays.stream(out.split("\n")).filter(l -> !l.isBlank() && !l.contains("entry count inconsistent") && !l.contains("is beyond type entryCount")).collect(Collectors.joining("\n"));
    if (!shown.isBlank()) System.out.println(shown);
    if (rc != 0) throw new IllegalStateException("command failed (" + rc + "): " + String.join(" ", cmd));
  }
}
