// Single-file Java program (run with `java build/AarRes.java ...`, JDK 11+).
// Turns the AARs that maven-dependency-plugin copied into one folder into:
//  - classes (each AAR's classes.jar and libs/*.jar) unpacked into --classes-out
//  - a resources apk linked by Debian's aapt (aapt1) from the app's res + every AAR's res
//  - R.java for every library package that has resources (the app's own R is NOT generated)
//  - com/android/tools/test_config.properties for Robolectric
//  - a check that the hand-kept app R.java files match the linked resource table
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Prepares Android resources for a build that links with aapt1: it unpacks AAR dependencies,
 * adapts their resource XML and the app's to what aapt1 accepts, links one resource apk, and
 * writes library R classes plus a Robolectric config. main runs every step in order. The steps
 * share the work folder: the unpacked res dirs, the app-res copy, R.txt and the apk all live
 * there, and later steps read what earlier ones wrote. When the app pins its attr type away from
 * 0x01, ids are swapped before linking, and ArscRemap swaps them back in the linked apk and in
 * R.txt. Jetify can optionally rewrite android.support and android.arch names in classes and XML.
 */
public class AarRes {
  /**
   * Command-line options keyed without their leading dashes; main fills this once and opt(String,
   * String) reads it.
   */
  static Map<String, String> opt = new HashMap<>();

  /**
   * Start of the current timing lap; lap moves it forward so each entry measures only the time
   * since the previous call.
   */
  static long t0 = System.nanoTime();
  static StringBuilder laps = new StringBuilder();

  /**
   * Appends the step name and its elapsed milliseconds, e.g. "aapt 1830ms; ", to laps, which main
   * prints once at the end.
   */
  static void lap(String what) {
    long t = System.nanoTime();
    laps.append(what).append(' ').append((t - t0) / 1_000_000).append("ms; ");
    t0 = t;
  }

  /**
   * A null default marks a required option, so a missing key throws. An optional key falls back to
   * def, which may be the empty string.
   */
  static String opt(String k, String def) {
    String v = opt.get(k);
    if (v == null && def == null) throw new IllegalArgumentException("missing --" + k);
    return v == null ? def : v;
  }

  public static void main(String[] args) throws Exception {
    // Arguments are read as flag/value pairs, so an odd count makes args[i + 1] throw. A repeated
    // flag overwrites its earlier value.
    for (int i = 0; i < args.length; i += 2) opt.put(args[i].replaceFirst("^--", ""), args[i + 1]);
    Path aarDir = Paths.get(opt("aar-dir", null));
    Path work = Paths.get(opt("work", null));
    Path manifest = Paths.get(opt("manifest", null));
    Path appRes = Paths.get(opt("res", null));
    Path framework = Paths.get(opt("framework", "/usr/share/android-framework-res/framework-res.apk"));
    Path rOut = Paths.get(opt("r-out", null));
    Path classesOut = Paths.get(opt("classes-out", null));
    Path testCfgOut = Paths.get(opt("test-config-out", null));
    String aapt = opt("aapt", "aapt");
    int maxApi = Integer.parseInt(opt("max-api", "29")); // Debian's framework-res.apk is Android 10
    String checkR = opt("check-r", ""); // dirs (':'-separated) whose R.java files must match
    // Only the literal "true" (in any case) keeps strict on; with strict on, mismatched hand-kept
    // ids abort the run after the report.
    boolean strict = Boolean.parseBoolean(opt("strict", "true"));

    // work and r-out are wiped on each run, so res dirs or R classes from AARs that were removed
    // cannot reach the link; classes-out is only created, so earlier class files stay.
    deleteTree(work);
    deleteTree(rOut);
    Files.createDirectories(work);
    Files.createDirectories(rOut);
    Files.createDirectories(classesOut);

    // The app package is taken from the first package="..." attribute in the manifest text. It is
    // excluded from library R generation and written to the test config.
    String appPackage = attr(Files.readString(manifest), "package");
    String jetifierCore = opt("jetifier-core", "");
    // The type map must be loaded before unpacking, because an empty Jetify.types turns off every
    // rewrite below.
    if (!jetifierCore.isBlank()) Jetify.load(Paths.get(jetifierCore));
    // Names of the framework attrs (ids 0x0101xxxx); they decide which android: attributes survive
    // the rewrites in step 3.
    Set<String> fwAttrs = frameworkAttrs(aapt, framework);
    lap("framework attrs");

    // 1. unpack AARs
    List<Path> aars;
    try (Stream<Path> s = Files.list(aarDir)) {
      // Sorting fixes the AAR order, which also becomes the order of the library -S folders passed
      // to aapt.
      aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    // Only AARs that contribute at least one res file get a folder on the aapt command line.
    List<Path> libResDirs = new ArrayList<>();
    TreeMap<String, Set<String>> rPackages = new TreeMap<>(); // library package -> its R.txt symbols

    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      // Each AAR gets its own folder named after its file, so res files with the same path in two
      // AARs do not overwrite each other.
      Path resDir = work.resolve("res").resolve(name);
      boolean hasRes = false;
      try (ZipFile z = new ZipFile(aar.toFile())) {
        String pkg = null;
        Set<String> symbols = new LinkedHashSet<>();
        // like Jetifier's skipLibsWithAndroidXReferences: an AAR that already names androidx is left alone
        boolean jetify = !Jetify.types.isEmpty();
        // This first pass over the jars decides jetification for the whole AAR before the second
        // pass writes any class or XML.
        for (ZipEntry e : Collections.list(z.entries()))
          if (jetify && (e.getName().equals("classes.jar") || e.getName().matches("libs/.*\\.jar")))
            try (InputStream in = z.getInputStream(e)) { if (Jetify.mentionsAndroidx(in)) jetify = false; }
        // lib is the AAR name when rewriting applies and null otherwise. unjar and Jetify.text
        // treat null as "leave untouched" and use the name to record which AARs changed.
        String lib = jetify ? name : null;
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.equals("AndroidManifest.xml")) pkg = attr(read(z, e), "package");
          else if (n.equals("R.txt"))
            for (String l : read(z, e).split("\n")) {
              String[] f = l.trim().split(" ");
              // R.txt lines look like "int string title 0x7f0e001b". Only the first three fields
              // are kept, since the value is later taken from the linked table.
              if (f.length >= 3) symbols.add(f[0] + " " + f[1] + " " + f[2]);
            }
          else if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            try (InputStream in = z.getInputStream(e)) { unjar(in, classesOut, lib); }
          } else if (n.startsWith("res/")) {
            String rel = n.substring(4);
            // dir is the resource folder, e.g. "layout-v21" for "res/layout-v21/a.xml"; a file
            // lying directly under res/ gives an empty dir.
            String dir = rel.contains("/") ? rel.substring(0, rel.indexOf('/')) : "";
            // The -v qualifier must end the folder name or be followed by a dash, so with maxApi
            // 29 "values-v31" is skipped and "values-v21" is kept.
            Matcher m = Pattern.compile("-v(\\d+)(-|$)").matcher(dir);
            if (m.find() && Integer.parseInt(m.group(1)) > maxApi) continue; // aapt1 + API 29 framework cannot link them
            Path out = resDir.resolve(rel);
            Files.createDirectories(out.getParent());
            byte[] data;
            try (InputStream in = z.getInputStream(e)) { data = in.readAllBytes(); }
            // Only XML is jetified; images and other files are written byte for byte.
            if (n.endsWith(".xml") && lib != null) data = Jetify.text(data, lib);
            Files.write(out, data);
            hasRes = true;
          }
        }
        // Symbols are grouped by manifest package, so two AARs that declare the same package merge
        // into one R class. The app's own package, and AARs without an R.txt or manifest package,
        // get no R class.
        if (!symbols.isEmpty() && pkg != null && !pkg.equals(appPackage))
          rPackages.computeIfAbsent(pkg, k -> new LinkedHashSet<>()).addAll(symbols);
      }
      if (hasRes) libResDirs.add(resDir);
    }

    lap("unpack");
    // 2. aapt1 insists that attr is type 0x01 ("First type is not attr!"). If public.xml pins attr
    //    elsewhere (e.g. 0x7f03), link with attr and that type swapped, then swap them back in the output.
    Path appResCopy = work.resolve("app-res");
    // The app's res is copied so that the id swap, the generated aapt_public.xml and the step-3
    // rewrites never touch the source tree.
    copyTree(appRes, appResCopy);
    String publicFromR = opt("public-from-r", "");
    // This must run before the scan below, because the generated values/aapt_public.xml is one of
    // the files scanned for the attr type.
    if (!publicFromR.isBlank()) writePublicFromR(Paths.get(publicFromR), appResCopy, libResDirs);
    int attrType = 1;
    Pattern pub = Pattern.compile("<public\\s[^>]*>");
    List<Path> appXmls;
    try (Stream<Path> s = Files.walk(appResCopy)) {
      appXmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    // The type byte of each attr <public> id becomes attrType; e.g. 0x7f030012 gives 0x03. If the
    // entries disagree, the last one walked wins.
    for (Path p : appXmls) {
      Matcher m = pub.matcher(Files.readString(p));
      while (m.find()) if ("attr".equals(attr(m.group(), "type")))
        attrType = (int) ((Long.decode(attr(m.group(), "id")) >> 16) & 0xff);
    }
    // An effectively final copy for the lambdas below; 1 means attr already sits at type 0x01 and
    // nothing is swapped.
    final int swap = attrType;
    if (swap != 1) for (Path p : appXmls) {
      String t = Files.readString(p);
      // Every <public> id is rewritten, not only the attr ones. With swap 3, 0x7f030012 becomes
      // 0x7f010012 and 0x7f010005 becomes 0x7f030005, so the two types trade places. Entries
      // without an id are kept as they are.
      String n = replaceAll(t, pub, m -> {
        String id = attr(m.group(), "id");
        if (id == null) return m.group();
        long v = swapType(Long.decode(id), swap);
        // The id is replaced as it was written, and the new text is always an 8-digit lower-case
        // hex literal.
        return m.group().replace(id, String.format("0x%08x", v));
      });
      if (!n.equals(t)) Files.writeString(p, n);
    }

    // 3. rewrite what aapt1 rejects (in the AARs' res and in the copy of the app's res)
    List<Path> xmls = new ArrayList<>(appXmls);
    for (Path d : libResDirs) try (Stream<Path> s = Files.walk(d)) {
      s.filter(p -> p.toString().endsWith(".xml")).forEach(xmls::add);
    }
    Map<String, String> macros = new HashMap<>();
    // DOTALL lets a macro body span several lines; the lazy group stops at the first </macro>.
    Pattern macroP = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    for (Path p : xmls) {
      String t = Files.readString(p);
      if (!t.contains("<macro")) continue;
      Matcher m = macroP.matcher(t);
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
      // Definitions from every file are collected before any expansion, because a reference may
      // sit in another file. The <macro> elements are then removed from the files.
      Files.writeString(p, macroP.matcher(t).replaceAll(""));
    }
    TreeSet<String> compatAttrs = new TreeSet<>();
    for (Path p : xmls) {
      String t = Files.readString(p), o = t;
      // Each @macro/name is replaced by its final text, following chains through expandMacro; an
      // undefined macro throws.
      t = replaceAll(t, Pattern.compile("@macro/([A-Za-z0-9_.]+)"), m -> expandMacro(macros, m.group(1), 0));
      // aapt2's <id name=".."/> shorthand
      t = t.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)", "<item type=\"id\" name=\"$1\"/>");
      // forward references to ids declared later in the same file
      t = t.replace("\"@id/", "\"@+id/");
      // percentages in <dimen>
      t = t.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>",
          "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
      // <attr name="android:x" format=".."/> inside declare-styleable: drop the format;
      // android attrs unknown to the API-29 framework become app attrs named android_x (same R field name)
      t = replaceAll(t, Pattern.compile("<attr\\s+([^>]*?)/>"), m -> {
        // inner is the attribute text of a self-closing <attr>, e.g. name="android:textColor"
        // format="color".
        String inner = m.group(1);
        String n = attr(inner, "name");
        if (n == null || !n.startsWith("android:")) return m.group(0);
        String a = n.substring(8);
        // A framework attr keeps only its name, so any format on it is dropped.
        if (fwAttrs.contains(a)) return "<attr name=\"" + n + "\"/>";
        // Unknown attrs are collected so res-compat can declare them for the link; e.g.
        // android:foo becomes the app attr android_foo.
        compatAttrs.add(a);
        return "<attr name=\"android_" + a + "\"/>";
      });
      // style items / xml attributes naming android attrs unknown to the API-29 framework
      t = replaceAll(t, Pattern.compile("<item\\s+name=\"android:([A-Za-z0-9_]+)\"\\s*>[^<]*</item>"),
          m -> fwAttrs.contains(m.group(1)) ? m.group(0) : "");
      // android: attributes in elements such as layouts are dropped the same way, leading space
      // included. Other namespaces are not matched and are kept.
      t = replaceAll(t, Pattern.compile("\\sandroid:([A-Za-z0-9_]+)=\"[^\"]*\""),
          m -> fwAttrs.contains(m.group(1)) ? m.group(0) : "");
      // A file is rewritten only when something in it changed.
      if (!t.equals(o)) Files.writeString(p, t);
    }
    Path compatRes = work.resolve("res-compat");
    // Each collected name gets a broad format union so any value a style gives it still parses.
    // The file is written even when the set is empty.
    StringBuilder ca = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String a : compatAttrs)
      ca.append("  <attr name=\"android_").append(a)
        .append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
    ca.append("</resources>\n");
    Files.createDirectories(compatRes.resolve("values"));
    Files.writeString(compatRes.resolve("values/aapt1_compat_attrs.xml"), ca.toString());

    // 4. link
    Path apk = work.resolve("resources.ap_");
    Path appR = work.resolve("app-r");
    // -m creates package folders under -J, --auto-add-overlay lets later -S folders add new
    // resources, and -I links against the framework apk.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", manifest.toString(), "-I", framework.toString(),
        "-S", appResCopy.toString(), "-S", compatRes.toString()));
    // The AAR res folders follow the app and compat folders, in sorted AAR order.
    for (Path d : libResDirs) { cmd.add("-S"); cmd.add(d.toString()); }
    // aapt's own R.java goes to a throw-away folder (the hand-kept app R.java files stay authoritative);
    // R.txt (every symbol of the table) feeds the library R classes written below
    cmd.addAll(List.of("--custom-package", "aapt.unused.app", "-J", work.resolve("unused-r").toString(),
        "--output-text-symbols", work.toString(), "-F", apk.toString()));
    Files.createDirectories(work.resolve("unused-r"));
    // The exact command is saved so a failed link can be rerun by hand.
    Files.writeString(work.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
    lap("prepare");
    Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // The output is read to its end before waitFor, so aapt cannot block on a full pipe.
    String log = new String(pr.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = pr.waitFor();
    Files.writeString(work.resolve("aapt.log"), log);
    if (rc != 0) {
      System.err.println(log);
      throw new IllegalStateException("aapt failed (" + rc + "), command in " + work.resolve("aapt-command.txt"));
    }
    lap("aapt");
    if (swap != 1) {
      // The apk and R.txt were linked with swapped ids. Because swapType is its own inverse,
      // applying the same swap again restores the pinned ids.
      ArscRemap.remapApk(apk, v -> swapType(v, swap));
      Path r = work.resolve("R.txt");
      // Only 0x7f ids are touched; the ids inside styleable array braces are matched as well.
      Files.writeString(r, replaceAll(Files.readString(r), Pattern.compile("0x7f[0-9a-fA-F]{6}"),
          m -> String.format("0x%08x", swapType(Long.decode(m.group()), swap))));
    }
    lap("remap");
    // The library R classes are written after the swap back, so they carry the final ids.
    int missing = writeLibraryR(work.resolve("R.txt"), rPackages, rOut);

    // 5. the hand-kept R.java files must agree with the linked table
    Map<String, Long> table = new HashMap<>();
    for (String line : Files.readAllLines(work.resolve("R.txt"))) {
      String[] f = line.split(" ", 4);
      // Maps "type.name" to its id, e.g. "int string title 0x7f0e0001" gives string.title ->
      // 0x7f0e0001. Styleable entries are skipped because their values are arrays or indices.
      if (f[0].equals("int") && !f[1].equals("styleable")) table.put(f[1] + "." + f[2], Long.decode(f[3]));
    }
    List<String> bad = new ArrayList<>();
    int checked = 0;
    // An empty check-r gives one blank root, which is skipped, so by default nothing is checked.
    for (String root : checkR.split(":")) {
      if (root.isBlank() || !Files.isDirectory(Paths.get(root))) continue;
      List<Path> rs;
      try (Stream<Path> s = Files.walk(Paths.get(root))) {
        rs = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList());
      }
      for (Path r : rs) {
        String cls = null;
        for (String line : Files.readAllLines(r)) {
          // The last class line seen names the enclosing nested class, so each field is looked up
          // as "class.field".
          Matcher c = Pattern.compile("static final class (\\w+)").matcher(line);
          if (c.find()) cls = c.group(1);
          Matcher f = Pattern.compile("static final int (\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|\\d+)\\s*;").matcher(line);
          if (cls == null || cls.equals("styleable") || !f.find()) continue;
          checked++;
          // The mask turns a negative decimal literal into its unsigned id, matching the table
          // values. A field missing from the table counts as a mismatch.
          Long want = Long.decode(f.group(2)) & 0xffffffffL, got = table.get(cls + "." + f.group(1));
          if (!want.equals(got))
            bad.add(r + ": " + cls + "." + f.group(1) + " = 0x" + Long.toHexString(want)
                + (got == null ? " (not in the resource table)" : " but aapt gave 0x" + Long.toHexString(got)));
        }
      }
    }
    // The full mismatch list is always written, even when empty; only the first 20 are printed.
    Files.write(work.resolve("r-check.txt"), bad);
    lap("R + check");
    System.out.println("[aar-res] " + laps);
    if (!Jetify.unmapped.isEmpty()) System.out.println("[aar-res] WARNING: no androidx name for " + Jetify.unmapped);
    System.out.println("[aar-res] " + (Jetify.libs.isEmpty() ? "" : "jetified " + Jetify.libs + ", ") + aars.size() + " AARs, " + libResDirs.size() + " with res, R for "
        + rPackages.size() + " library packages (" + missing + " symbols not in the table, written as 0), compat attrs " + compatAttrs + ", checked " + checked
        + " hand-kept ids, " + bad.size() + " mismatches");
    // With strict off, mismatches are printed but the test config is still written.
    if (!bad.isEmpty()) {
      bad.stream().limit(20).forEach(System.err::println);
      if (strict) throw new IllegalStateException("hand-kept R.java ids differ from the resource table: " + work.resolve("r-check.txt"));
    }

    // 6. Robolectric's build-system API
    Properties p = new Properties();
    // Absolute paths keep the config valid from any working directory.
    p.setProperty("android_merged_manifest", manifest.toAbsolutePath().toString());
    p.setProperty("android_resource_apk", apk.toAbsolutePath().toString());
    p.setProperty("android_custom_package", appPackage);
    Path cfg = testCfgOut.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    try (Writer w = Files.newBufferedWriter(cfg)) { p.store(w, "written by build/AarRes.java"); }
  }


  /** Rewrites resource ids in a linked apk: resources.arsc (type ids, references, bag keys) and every binary XML. */
  static class ArscRemap {
    /**
     * Reads every entry into memory, rewrites resources.arsc and each binary XML, writes a new zip
     * beside the apk and then moves it over the apk. STORED entries need their size and CRC set
     * before putNextEntry, so these are computed here; all other entries are recompressed with the
     * default method.
     */
    static void remapApk(Path apk, java.util.function.LongUnaryOperator f) throws IOException {
      List<Object[]> entries = new ArrayList<>();
      try (ZipFile z = new ZipFile(apk.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          byte[] b;
          try (InputStream in = z.getInputStream(e)) { b = in.readAllBytes(); }
          // Binary XML starts with chunk type 0x0003, so text XML and files of 8 bytes or fewer
          // are copied unchanged.
          if (e.getName().equals("resources.arsc")) b = table(b, f);
          else if (e.getName().endsWith(".xml") && b.length > 8 && u16(ByteBuffer.wrap(b).order(LE), 0) == 0x0003) b = xml(b, f);
          entries.add(new Object[] {e.getName(), b, e.getMethod()});
        }
      }
      Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
      try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp))) {
        for (Object[] e : entries) {
          byte[] b = (byte[]) e[1];
          ZipEntry ze = new ZipEntry((String) e[0]);
          if ((int) e[2] == ZipEntry.STORED) {
            CRC32 crc = new CRC32();
            crc.update(b);
            ze.setMethod(ZipEntry.STORED);
            ze.setSize(b.length);
            ze.setCompressedSize(b.length);
            ze.setCrc(crc.getValue());
          }
          out.putNextEntry(ze);
          out.write(b);
          out.closeEntry();
        }
      }
      // The apk is replaced only after the whole new zip has been written.
      Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static final java.nio.ByteOrder LE = java.nio.ByteOrder.LITTLE_ENDIAN;

    static int u16(ByteBuffer b, int p) { return b.getShort(p) & 0xffff; }

    /**
     * Applies f to the unsigned 32-bit id at p and writes the result back in place.
     */
    static void ref(ByteBuffer b, int p, java.util.function.LongUnaryOperator f) {
      b.putInt(p, (int) f.applyAsLong(b.getInt(p) & 0xffffffffL));
    }

    /**
     * p points at a Res_value: the data type byte is at p+3 and the data at p+4. Only
     * reference-like types hold ids; strings, colors and the like are left as they are.
     */
    static void value(ByteBuffer b, int p, java.util.function.LongUnaryOperator f) {
      int type = b.get(p + 3) & 0xff; // REFERENCE, ATTRIBUTE, DYNAMIC_REFERENCE, DYNAMIC_ATTRIBUTE
      if (type == 0x01 || type == 0x02 || type == 0x07 || type == 0x08) ref(b, p + 4, f);
    }

    /**
     * Copies the table header, then each top-level chunk, passing only package chunks (0x0200)
     * through pkg. The total size at offset 4 is then set from the output length.
     */
    static byte[] table(byte[] bytes, java.util.function.LongUnaryOperator f) {
      ByteBuffer b = ByteBuffer.wrap(bytes).order(LE);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      int hs = u16(b, 2);
      out.write(bytes, 0, hs);
      for (int c = hs; c < b.getInt(4); c += b.getInt(c + 4)) {
        int size = b.getInt(c + 4);
        byte[] chunk = Arrays.copyOfRange(bytes, c, c + size);
        if (u16(b, c) == 0x0200) chunk = pkg(chunk, f);
        out.write(chunk, 0, chunk.length);
      }
      byte[] r = out.toByteArray();
      ByteBuffer.wrap(r).order(LE).putInt(4, r.length);
      return r;
    }

    static byte[] pkg(byte[] bytes, java.util.function.LongUnaryOperator f) {
      ByteBuffer b = ByteBuffer.wrap(bytes).order(LE);
      int pkgId = b.getInt(8);
      // Framework or other packages are returned unchanged; only 0x7f ids are remapped.
      if (pkgId != 0x7f) return bytes;
      int hs = u16(b, 2);
      // The package header holds the id at 8 and a 256-byte name from 12, so the type-string pool
      // offset is read at 268.
      int typeStrings = b.getInt(8 + 4 + 256);
      long base = 0x7f000000L;
      // tf maps a type id through f by building the id 0x7fTT0000. With swap 3, type 1 becomes 3,
      // type 3 becomes 1 and every other type stays.
      java.util.function.IntUnaryOperator tf = ty -> (int) ((f.applyAsLong(base | ((long) ty << 16)) >> 16) & 0xff);
      ByteArrayOutputStream head = new ByteArrayOutputStream();
      TreeMap<Integer, ByteArrayOutputStream> byType = new TreeMap<>();
      head.write(bytes, 0, hs);
      for (int c = hs; c < bytes.length; c += b.getInt(c + 4)) {
        int type = u16(b, c), size = b.getInt(c + 4), chs = u16(b, c + 2);
        // The type-name pool is permuted so the name of type i+1 moves to the slot of its new
        // type; with swap 3, the names at index 0 and index 2 trade offsets.
        if (type == 0x0001 && c == typeStrings) {
          int n = b.getInt(c + 8);
          int[] offs = new int[n];
          for (int i = 0; i < n; i++) offs[i] = b.getInt(c + chs + 4 * i);
          for (int i = 0; i < n; i++) {
            int ni = tf.applyAsInt(i + 1) - 1;
            // A target type with no name in the pool throws rather than writing past the offset
            // array.
            if (ni >= n) throw new IllegalStateException("type 0x" + Integer.toHexString(ni + 1) + " beyond the " + n + " types");
            b.putInt(c + chs + 4 * ni, offs[i]);
          }
          // Bit 0 of the pool flags is the SORTED flag; it is cleared because the permuted offsets
          // no longer follow string order.
          b.putInt(c + 16, b.getInt(c + 16) & ~1); // no longer sorted
          head.write(bytes, c, size);
        } else if (type == 0x0202 || type == 0x0201) {
          // Type-spec and type chunks both carry their type id at byte 8, which is replaced in
          // place.
          int id = tf.applyAsInt(b.get(c + 8) & 0xff);
          b.put(c + 8, (byte) id);
          if (type == 0x0201) {
            // Only dense entry arrays are handled; a sparse type chunk stops the remap.
            if ((b.get(c + 9) & 1) != 0) throw new IllegalStateException("sparse type chunk");
            int count = b.getInt(c + 12), start = b.getInt(c + 16);
            for (int i = 0; i < count; i++) {
              // Each entry offset is relative to entriesStart; -1 marks an absent entry.
              int off = b.getInt(c + chs + 4 * i);
              if (off == -1) continue;
              int e = c + start + off, esize = u16(b, e), eflags = u16(b, e + 2);
              // Flag bit 0 marks a bag entry: the parent ref is at e+8, the count at e+12, then
              // 12-byte maps of a 4-byte key id and an 8-byte value. A simple entry has one value
              // right after its header.
              if ((eflags & 1) != 0) {
                ref(b, e + 8, f); // parent
                int n = b.getInt(e + 12);
                for (int m = 0, mp = e + esize; m < n; m++, mp += 12) { ref(b, mp, f); value(b, mp + 4, f); }
              } else value(b, e + esize, f);
            }
          }
          // Chunks are regrouped by their new type id, and the TreeMap appends them in ascending
          // type order after the other chunks. Each type's spec and configs stay together.
          byType.computeIfAbsent(id, k -> new ByteArrayOutputStream()).write(bytes, c, size);
        } else head.write(bytes, c, size);
      }
      for (ByteArrayOutputStream o : byType.values()) head.write(o.toByteArray(), 0, o.size());
      byte[] r = head.toByteArray();
      // The package chunk size is set from the output length.
      ByteBuffer.wrap(r).order(LE).putInt(4, r.length);
      return r;
    }

    /**
     * Walks the chunks after the XML header and rewrites ids in place. The resource map (0x0180)
     * is a flat array of attribute ids, start-element chunks (0x0102) carry typed attribute
     * values, and CDATA chunks (0x0104) carry one typed value.
     */
    static byte[] xml(byte[] bytes, java.util.function.LongUnaryOperator f) {
      ByteBuffer b = ByteBuffer.wrap(bytes).order(LE);
      for (int c = u16(b, 2); c < b.getInt(4); c += b.getInt(c + 4)) {
        int type = u16(b, c), chs = u16(b, c + 2), size = b.getInt(c + 4);
        if (type == 0x0180) for (int p = c + chs; p < c + size; p += 4) ref(b, p, f);
        else if (type == 0x0102) {
          int ext = c + chs;
          // The attribute extension holds the start, size and count at offsets 8, 10 and 12. Each
          // attribute's typed value begins 12 bytes in, after its namespace, name and raw-value
          // refs.
          int aStart = u16(b, ext + 8), aSize = u16(b, ext + 10), aCount = u16(b, ext + 12);
          for (int i = 0; i < aCount; i++) value(b, ext + aStart + i * aSize + 12, f);
        } else if (type == 0x0104) value(b, c + chs + 4, f);
      }
      // The input array is changed and returned; its length never changes.
      return bytes;
    }
  }


  /** Minimal Jetifier: android.support names -> androidx names, using the type map of jetifier-core's
   *  default.generated.config, in class-file constant pools and in resource XML. */
  static class Jetify {
    /**
     * Maps slash-separated support-library type names to androidx names. It stays empty unless
     * load ran, and while empty every rewrite is off.
     */
    static final Map<String, String> types = new HashMap<>();
    /**
     * unmapped collects slash names that have no mapping, and libs the AARs in which something was
     * rewritten; main reports both at the end.
     */
    static final TreeSet<String> unmapped = new TreeSet<>(), libs = new TreeSet<>();
    /**
     * A match stops at characters such as ';' or '$', so in
     * "Landroid/support/v4/app/Fragment$State;" only the outer class name is looked up.
     */
    static final Pattern SLASH = Pattern.compile("android/(support|arch)/[A-Za-z0-9_/]+");
    static final Pattern DOT = Pattern.compile("android\\.(support|arch)\\.[A-Za-z0-9_.]+");

    /**
     * Reads each .class entry of the nested jar as Latin-1 text and looks for "androidx/". The
     * stream is left open for the caller, which owns it.
     */
    static boolean mentionsAndroidx(InputStream jar) throws IOException {
      ZipInputStream zin = new ZipInputStream(jar);
      for (ZipEntry e; (e = zin.getNextEntry()) != null; )
        if (e.getName().endsWith(".class")
            && new String(zin.readAllBytes(), StandardCharsets.ISO_8859_1).contains("androidx/")) return true;
      return false;
    }

    static void load(Path jar) throws IOException {
      String cfg;
      try (ZipFile z = new ZipFile(jar.toFile())) { cfg = read(z, z.getEntry("default.generated.config")); }
      // Only the text between the "map" object and "proGuardMap" is scanned, and each quoted
      // key/value pair in it becomes a mapping. If either marker is absent, substring throws.
      String map = cfg.substring(cfg.indexOf("\"map\": {"), cfg.indexOf("\"proGuardMap\""));
      Matcher m = Pattern.compile("\"([^\"]+)\": \"([^\"]+)\"").matcher(map);
      while (m.find()) types.put(m.group(1), m.group(2));
    }

    static String mapSlash(String s, String lib) {
      String r = types.get(s);
      // An unknown name is recorded and returned unchanged.
      if (r == null) { unmapped.add(s); return s; }
      libs.add(lib);
      return r;
    }

    static String mapDot(String s, String lib) { // longest dotted prefix that names a type
      // Drops the last dotted part each round. For
      // "android.support.v7.widget.Toolbar.LayoutParams" it tries the full name, then
      // "android.support.v7.widget.Toolbar", and appends the unmatched suffix to the androidx
      // result.
      for (String c = s; c.contains("."); c = c.substring(0, c.lastIndexOf('.'))) {
        String r = types.get(c.replace('.', '/'));
        if (r != null) { libs.add(lib); return r.replace('/', '.') + s.substring(c.length()); }
      }
      // Dotted names with no mapping are not added to unmapped.
      return s;
    }

    static String rewrite(String s, String lib) {
      // A quick substring test skips the regex work for text that names neither package.
      if (!s.contains("android/support/") && !s.contains("android/arch/")
          && !s.contains("android.support.") && !s.contains("android.arch.")) return s;
      s = replaceAll(s, SLASH, m -> mapSlash(m.group(), lib));
      return replaceAll(s, DOT, m -> mapDot(m.group(), lib));
    }

    static byte[] text(byte[] b, String lib) {
      if (types.isEmpty()) return b;
      String s = new String(b, StandardCharsets.UTF_8), r = rewrite(s, lib);
      // The identity test works because rewrite returns the same String object when its quick test
      // fails; otherwise new bytes are made even if nothing was mapped.
      return r == s ? b : r.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Rewrites only CONSTANT_Utf8 entries, so class names, descriptors and string constants all
     * pass through rewrite. Everything after the constant pool is copied unchanged.
     */
    static byte[] classFile(byte[] b, String lib) throws IOException {
      if (types.isEmpty()) return b;
      String raw = new String(b, StandardCharsets.ISO_8859_1);
      if (!raw.contains("android/support/") && !raw.contains("android/arch/")
          && !raw.contains("android.support.") && !raw.contains("android.arch.")) return b;
      ByteBuffer in = ByteBuffer.wrap(b);
      ByteArrayOutputStream out = new ByteArrayOutputStream(b.length + 256);
      DataOutputStream d = new DataOutputStream(out);
      // The pool count sits at offset 8, after magic and version, and the pool starts at 10;
      // entries are numbered from 1.
      int count = in.getShort(8) & 0xffff, p = 10;
      d.write(b, 0, 10);
      for (int i = 1; i < count; i++) {
        int tag = b[p] & 0xff;
        if (tag == 1) {
          int len = in.getShort(p + 1) & 0xffff;
          String s = new String(b, p + 3, len, StandardCharsets.ISO_8859_1); // names are ASCII
          String r = rewrite(s, lib);
          // The length is written from the new bytes, since an androidx name can differ in length
          // from the old one.
          byte[] nb = r.getBytes(StandardCharsets.ISO_8859_1);
          d.writeByte(1);
          d.writeShort(nb.length);
          d.write(nb);
          p += 3 + len;
          continue;
        }
        int size;
        // Sizes include the tag byte; e.g. a Class entry (7) is the tag plus a 2-byte index, 3
        // bytes, and a MethodHandle (15) adds a kind byte, 4 bytes.
        switch (tag) {
          case 3: case 4: size = 5; break;
          // Long and double constants take two pool slots, hence the extra i++.
          case 5: case 6: size = 9; i++; break;
          case 7: case 8: case 16: case 19: case 20: size = 3; break;
          case 15: size = 4; break;
          case 9: case 10: case 11: case 12: case 17: case 18: size = 5; break;
          // An unknown tag stops the copy, since the entry's length cannot be known.
          default: throw new IllegalStateException("constant pool tag " + tag);
        }
        d.write(b, p, size);
        p += size;
      }
      d.write(b, p, b.length - p);
      return out.toByteArray();
    }
  }


  /** One R.java per library package holding the symbols of its AAR's R.txt, valued from the linked table. */
  static int writeLibraryR(Path fullRTxt, Map<String, Set<String>> libs, Path out) throws IOException {
    Map<String, String> value = new HashMap<>(); // "type name" -> value text
    for (String l : Files.readAllLines(fullRTxt)) {
      // Every four-field R.txt line is indexed by type and name; e.g. "int[] styleable Foo {
      // 0x7f010000 }" gives "styleable Foo" -> "{ 0x7f010000 }".
      String[] f = l.split(" ", 4);
      if (f.length == 4) value.put(f[1] + " " + f[2], f[3]);
    }
    int missing = 0;
    for (Map.Entry<String, Set<String>> lib : libs.entrySet()) {
      TreeMap<String, StringBuilder> byType = new TreeMap<>();
      for (String sym : lib.getValue()) {
        String[] f = sym.split(" "); // int|int[] type name
        boolean array = f[0].equals("int[]");
        String v = value.get(f[1] + " " + f[2]);
        // A symbol counts as missing when the table lacks it or its kind differs (array vs. int).
        // It is then written as 0 or an empty array, so the class still compiles.
        if (v == null || v.startsWith("{") != array) { missing++; v = array ? "{ }" : "0"; }
        // Fields are grouped into one nested class per resource type, and the TreeMap orders those
        // classes by name.
        byType.computeIfAbsent(f[1], k -> new StringBuilder())
            .append("    public static final ").append(f[0]).append(" ").append(f[2]).append(" = ")
            .append(v).append(";\n");
      }
      StringBuilder src = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, StringBuilder> t : byType.entrySet())
        src.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey())
            .append("() {}\n").append(t.getValue()).append("  }\n");
      src.append("}\n");
      // The path follows the package, e.g. package a.b is written to a/b/R.java under out.
      Path f = out.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, src);
    }
    // The count covers all libraries together and is printed by main.
    return missing;
  }


  /** Pins every int field of the hand-kept R.java files under {@code src} (styleable excepted): writes
   *  values/aapt_public.xml (and an &lt;item type="id"&gt; for each id, which aapt1 wants declared in values)
   *  into the copy of the app's res. R field names have '_' where the resource name may have '.'. */
  static void writePublicFromR(Path src, Path appRes, List<Path> libRes) throws IOException {
    TreeMap<String, Long> fields = new TreeMap<>(); // "type/field" -> id
    List<Path> rs;
    try (Stream<Path> s = Files.walk(src)) {
      rs = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList());
    }
    Pattern cls = Pattern.compile("static final class (\\w+)");
    Pattern fld = Pattern.compile("static final int (\\w+)\\s*=\\s*(0[xX][0-9a-fA-F]+|\\d+)\\s*;");
    for (Path r : rs) {
      String c = null;
      for (String line : Files.readAllLines(r)) {
        Matcher m = cls.matcher(line);
        if (m.find()) c = m.group(1);
        m = fld.matcher(line);
        if (c == null || c.equals("styleable") || !m.find()) continue;
        // The mask turns a negative decimal literal into its unsigned id.
        long id = Long.decode(m.group(2)) & 0xffffffffL;
        // The same field in two R.java files must carry the same id; a clash throws.
        Long old = fields.put(c + "/" + m.group(1), id);
        if (old != null && old != id)
          throw new IllegalStateException(r + ": " + c + "." + m.group(1) + " is 0x" + Long.toHexString(id)
              + " here and 0x" + Long.toHexString(old) + " in another R.java");
      }
    }
    // real resource names by type (values entries and file names), app res first
    Map<String, String> names = new HashMap<>(); // "type/field" -> "type/name"
    List<Path> dirs = new ArrayList<>();
    dirs.add(appRes);
    dirs.addAll(libRes);
    // Matches opening tags that have a name attribute, e.g. <string name="title"> or <item
    // type="id" name="x"/>.
    Pattern valueP = Pattern.compile("<([\\w-]+)\\s[^>]*?name=\"([^\"]+)\"[^>]*>");
    for (Path d : dirs) {
      List<Path> files;
      try (Stream<Path> s = Files.walk(d)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
      for (Path f : files) {
        // The folder name before the first dash is the resource type, so drawable-hdpi/icon.png
        // gives drawable/icon.
        String folder = f.getParent().getFileName().toString(), type = folder.split("-")[0];
        if (!type.equals("values")) {
          // Everything after the first dot is dropped, so "btn.9.png" names "btn".
          String n = f.getFileName().toString().replaceFirst("\\..*$", "");
          // putIfAbsent keeps the first name found. The app copy is walked first, so its names win
          // over the libraries'.
          names.putIfAbsent(type + "/" + n.replace('.', '_'), type + "/" + n);
          continue;
        }
        Matcher m = valueP.matcher(Files.readString(f));
        while (m.find()) {
          String tag = m.group(1), n = m.group(2);
          // An <item> takes its type attribute, string-array and integer-array map to array, and
          // any other tag is its own type; e.g. <color name="a"> gives color/a.
          String ty = tag.equals("item") ? attr(m.group(), "type") : tag.equals("string-array")
              || tag.equals("integer-array") ? "array" : tag;
          if (ty == null || ty.equals("public") || ty.equals("declare-styleable") || ty.equals("eat-comment")) continue;
          // android: attrs here refer to framework attrs and are not app resources.
          if (ty.equals("attr") && n.startsWith("android:")) continue;
          names.putIfAbsent(ty + "/" + n.replace('.', '_'), ty + "/" + n);
        }
      }
    }
    StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from "
        + src + "/**/R.java by build/AarRes.java -->\n<resources>\n");
    List<String> missing = new ArrayList<>();
    for (Map.Entry<String, Long> e : fields.entrySet()) {
      String[] k = e.getKey().split("/");
      String full = names.get(e.getKey());
      // An id declared nowhere is declared here, since aapt1 wants ids declared in values.
      if (full == null && k[0].equals("id")) {
        full = e.getKey();
        x.append("  <item type=\"id\" name=\"").append(k[1]).append("\"/>\n");
      }
      // Unresolved fields are collected and reported together after the loop.
      if (full == null) { missing.add(e.getKey()); continue; }
      // The public name is the real resource name, e.g. field style/Theme_App maps back to
      // "Theme.App".
      x.append("  <public type=\"").append(k[0]).append("\" name=\"").append(full.substring(full.indexOf('/') + 1))
          .append("\" id=\"").append(String.format("0x%08x", e.getValue())).append("\"/>\n");
    }
    x.append("</resources>\n");
    if (!missing.isEmpty())
      throw new IllegalStateException(missing.size() + " R.java fields name no resource in res/: " + missing);
    // The file goes into the app copy's values folder, where main's attr-type scan then finds it.
    Files.createDirectories(appRes.resolve("values"));
    Files.writeString(appRes.resolve("values/aapt_public.xml"), x);
  }

  /** exchanges type 0x01 and type {@code t} of package 0x7f */
  static long swapType(long id, int t) {
    // Ids outside package 0x7f pass through unchanged.
    if ((id >>> 24) != 0x7f) return id;
    int ty = (int) ((id >> 16) & 0xff);
    // With t=3, 0x7f010004 becomes 0x7f030004, 0x7f030004 becomes 0x7f010004 and 0x7f020004 stays;
    // applying the swap twice gives the original id back.
    int nt = ty == 1 ? t : ty == t ? 1 : ty;
    return (id & 0xff00ffffL) | ((long) nt << 16);
  }

  static void copyTree(Path from, Path to) throws IOException {
    // Files.walk lists each directory before what it contains, so every directory exists before
    // its files are copied. The relative path is resolved as a string, so the two trees may lie on
    // different file systems.
    try (Stream<Path> s = Files.walk(from)) {
      for (Path p : s.collect(Collectors.toList())) {
        Path d = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(d);
        else Files.copy(p, d, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static String expandMacro(Map<String, String> macros, String name, int depth) {
    String v = macros.get(name);
    if (v == null || depth > 20) throw new IllegalStateException("macro " + name);
    Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(v);
    return m.matches() ? expandMacro(macros, m.group(1), depth + 1) : v;
  }

  /**
   * Like Matcher.replaceAll with a computed replacement, except that quoteReplacement makes any
   * '$' or '\' in the result literal.
   */
  static String replaceAll(String t, Pattern p, java.util.function.Function<Matcher, String> f) {
    Matcher m = p.matcher(t);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
    m.appendTail(sb);
    return sb.toString();
  }

  /**
   * Parses "aapt dump resources" output for spec lines of framework attrs (ids 0x0101xxxx) and
   * keeps their names. A failed dump or an empty result throws.
   */
  static Set<String> frameworkAttrs(String aapt, Path framework) throws Exception {
    Process pr = new ProcessBuilder(aapt, "dump", "resources", framework.toString()).redirectErrorStream(true).start();
    Set<String> s = new HashSet<>();
    Pattern p = Pattern.compile("spec resource 0x0101[0-9a-f]{4} android:attr/(\\w+)");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream(), StandardCharsets.UTF_8))) {
      for (String line; (line = r.readLine()) != null; ) {
        Matcher m = p.matcher(line);
        if (m.find()) s.add(m.group(1));
      }
    }
    if (pr.waitFor() != 0 || s.isEmpty()) throw new IllegalStateException("cannot dump " + framework);
    return s;
  }

  static String attr(String xml, String name) {
    // The lookbehind stops "type" from matching inside "android:type" or "xtype". Only the first
    // match is returned, or null if there is none.
    Matcher m = Pattern.compile("(?<![\\w:])" + Pattern.quote(name) + "\\s*=\\s*\"([^\"]*)\"").matcher(xml);
    return m.find() ? m.group(1) : null;
  }

  static String read(ZipFile z, ZipEntry e) throws IOException {
    try (InputStream in = z.getInputStream(e)) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
  }

  /**
   * Skips each jar's manifest, module-info classes and signature files, so only content reaches
   * the shared classes tree. A file with the same name in a later jar overwrites the earlier one.
   */
  static void unjar(InputStream in, Path out, String lib) throws IOException {
    ZipInputStream zin = new ZipInputStream(in);
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
          || n.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
      Path f = out.resolve(n).normalize();
      // Entries whose normalized path would leave the output folder, such as "../x", are skipped.
      if (!f.startsWith(out.normalize())) continue;
      Files.createDirectories(f.getParent());
      byte[] b = zin.readAllBytes();
      // Only .class files are jetified, and only when lib is set.
      if (n.endsWith(".class") && lib != null) b = Jetify.classFile(b, lib);
      Files.write(f, b);
    }
  }

  /**
   * Reverse order puts children before their parents, so each directory is empty when it is
   * deleted; a missing path does nothing.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
