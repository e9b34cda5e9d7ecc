#!/usr/bin/env python3
"""Android step of the build: unpacks every AAR and puts its classes with the app's (the test AARs'
with the tests'); then aapt2 compiles the app's and every AAR's res, links them against
Debian's API 29 framework with the ids the first commit gives pinned, and writes R for the app and
for each library package, and the test config that points Robolectric at the linked apk.

Usage: resources.py <project dir> <build dir>
"""
import io, os, re, shutil, subprocess, sys, zipfile, xml.etree.ElementTree as ET

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.brilavia.android.apksearcher"  # the package R lives in
ANDROID_NS = "http://schemas.android.com/apk/res/android"

root, build = sys.argv[1], sys.argv[2]
src = os.path.join(root, "src", "main")
aars = os.path.join(build, "aar")
work = os.path.join(build, "res-work")
gen = os.path.join(build, "generated-sources", "r")
apk = os.path.join(build, "resources.apk")


def unpack(files, into, classes):
    """Each AAR to aar/<name>/; its classes.jar and libs/*.jar into the class output directory
    (with their .kotlin_module files, which Kotlin needs to see top-level functions)."""
    if not os.path.isdir(files):
        return
    seen = set()
    for f in sorted(os.listdir(files)):
        name, path = re.sub(r"-\d[\w.\-]*$", "", f[:-4]), os.path.join(files, f)
        # Two AARs of one artifact name (androidx.core:core, androidx.window.extensions.core:core)
        name = f[:-4] if name in seen else name
        seen.add(name)
        out = os.path.join(into, name)
        if os.path.exists(out) and os.path.getmtime(out) >= os.path.getmtime(path):
            continue
        shutil.rmtree(out, ignore_errors=True)
        with zipfile.ZipFile(path) as aar:
            aar.extractall(out)
            for entry in aar.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                        for member in jar.namelist():
                            if member.endswith((".class", ".kotlin_module")) or not member.startswith("META-INF/"):
                                jar.extract(member, classes)


def run(*args):
    r = subprocess.run(args, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("failed: " + " ".join(args[:3]))
    return r.stdout


def newest(*paths):
    t = 0
    for p in paths:
        for d, _, fs in os.walk(p):
            for f in fs:
                t = max(t, os.path.getmtime(os.path.join(d, f)))
    return t


def framework_names():
    """type -> names the API 29 framework holds."""
    names = {}
    for m in re.finditer(r"resource 0x01\w+ (\w+)/(\S+)", run("aapt2", "dump", "resources", FRAMEWORK)):
        names.setdefault(m.group(1), set()).add(m.group(2))
    return names


def known_android_ref(value, fw):
    """False where a value names an android: resource API 29 lacks."""
    for m in re.finditer(r"[@?]\+?android:(?:(\w+)/)?([\w.]+)", value or ""):
        if m.group(2) not in fw.get(m.group(1) or "attr", ()):
            return False
    return True


def prepare(lib_res, out, fw):
    """Copies a library's res for aapt2 29: drops -v30+ folders, inlines <macro>, and leaves out
    items and attributes that name framework resources API 29 lacks."""
    macros = {}
    for d in os.listdir(lib_res):
        if d.startswith("values"):
            for f in os.listdir(os.path.join(lib_res, d)):
                text = open(os.path.join(lib_res, d, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                    macros[m.group(1)] = m.group(2).strip()
    for d in os.listdir(lib_res):
        v = re.search(r"-v(\d+)", d)
        if v and int(v.group(1)) > 29:
            continue
        os.makedirs(os.path.join(out, d))
        for f in os.listdir(os.path.join(lib_res, d)):
            source, target = os.path.join(lib_res, d, f), os.path.join(out, d, f)
            if not f.endswith(".xml"):
                shutil.copyfile(source, target)
                continue
            text = open(source, encoding="utf-8").read()
            for _ in range(5):
                text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
            text = re.sub(r'\s*<macro name="[^"]+">.*?</macro>', "", text, flags=re.S)
            if "android:" in text:
                text = strip_unknown(text, d.startswith("values"), fw)
            open(target, "w", encoding="utf-8").write(text)


def strip_unknown(text, values, fw):
    ET.register_namespace("android", ANDROID_NS)
    for prefix, uri in re.findall(r'xmlns:(\w+)="([^"]+)"', text):
        if not re.match(r"ns\d+$", prefix):
            ET.register_namespace(prefix, uri)
    tree = ET.ElementTree(ET.fromstring(text.encode("utf-8")))
    changed = False
    attrs = fw.get("attr", set())
    for parent in tree.iter():
        for child in list(parent):
            name = child.get("name", "")
            drop = False
            if values and name.startswith("android:") and child.tag in ("item", "attr", "public"):
                drop = name[8:] not in attrs
            if not drop and values and child.tag in ("item", "style", "color", "dimen", "drawable", "string"):
                drop = not known_android_ref(child.text, fw) or not known_android_ref(child.get("parent"), fw)
            if drop:
                parent.remove(child)
                changed = True
        for key in list(parent.attrib):
            if key.startswith("{%s}" % ANDROID_NS) and key.split("}")[1] not in attrs:
                del parent.attrib[key]
                changed = True
            elif not values and not known_android_ref(parent.attrib[key], fw):
                del parent.attrib[key]
                changed = True
    if not changed:
        return text
    return '<?xml version="1.0" encoding="utf-8"?>\n' + ET.tostring(tree.getroot(), encoding="unicode")


def pinned_ids():
    """The numbered ids of the first commit: (type, name) -> id."""
    ids = {}
    java = os.path.join(src, "java")
    app = os.path.join(java, *APP_PACKAGE.split("."))

    def fields(path):
        text = open(path, encoding="utf-8").read()
        return text, re.findall(r"public static int (\w+) = (-?\d+);", text)

    for kind in ("string", "style", "xml"):
        for name, value in fields(os.path.join(app, "R$%s.java" % kind))[1]:
            ids[(kind, name)] = int(value)
    for path, kind in (("DimenIds", "dimen"), ("ResourceIds", "id"), ("ResourceIds2", "menu"), ("StartupIds", "string")):
        for name, value in fields(os.path.join(java, "unnamed", path + ".java"))[1]:
            ids[(kind, name)] = int(value)
    for path in (os.path.join(app, "R$styleable.java"), os.path.join(java, "unnamed", "AboutLibrariesAttributes.java")):
        text, index = fields(path)
        arrays = {m.group(1): [int(x) for x in re.findall(r"-?\d+", m.group(2))]
                  for m in re.finditer(r"public static int\[\] (\w+) = (?:new int\[\])?\{([^}]*)\}", text)}
        for field, i in index:
            owners = [s for s in arrays if field.startswith(s + "_")]
            if owners:
                styleable = max(owners, key=len)
                attr, values = field[len(styleable) + 1:], arrays[styleable]
                if not attr.startswith("android_") and int(i) < len(values):
                    ids[("attr", attr)] = values[int(i)]
    return ids


def symbols(path):
    """R.txt lines: (kind, type, name, value)."""
    out = []
    for line in open(path, encoding="utf-8"):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            out.append(parts)
    return out


def write_r(package, entries, final):
    mod = "public static final" if final else "public static"
    by_type = {}
    for kind, rtype, name, value in entries:
        by_type.setdefault(rtype, {})[name] = (kind, value)
    lines = ["package %s;" % package, "", "public final class R {"]
    for rtype in sorted(by_type):
        lines.append("  public static final class %s {" % rtype)
        for name, (kind, value) in sorted(by_type[rtype].items()):
            if kind == "int[]":
                lines.append("    %s int[] %s = %s;" % (mod, name, value))
            else:
                lines.append("    %s int %s = %s;" % (mod, name, value))
        lines.append("  }")
    lines.append("}")
    d = os.path.join(gen, *package.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w", encoding="utf-8").write("\n".join(lines) + "\n")


def main():
    unpack(os.path.join(build, "aar-files"), aars, os.path.join(build, "classes"))
    unpack(os.path.join(build, "test-aar-files"), os.path.join(build, "test-aar"), os.path.join(build, "test-classes"))
    libs = []
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        manifest = os.path.join(aars, name, "AndroidManifest.xml")
        if os.path.exists(manifest):
            package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
            libs.append((name, package, os.path.join(aars, name)))
    stamp = os.path.join(work, "stamp")
    inputs = [os.path.join(src, "res"), os.path.join(src, "AndroidManifest.xml"), aars, __file__]
    sources = [os.path.join(src, "java", *APP_PACKAGE.split(".")), os.path.join(src, "java", "unnamed")]
    if os.path.exists(stamp) and os.path.exists(apk) and os.path.getmtime(stamp) >= max(
            newest(*[p for p in inputs if os.path.isdir(p)]), os.path.getmtime(__file__),
            os.path.getmtime(os.path.join(src, "AndroidManifest.xml")), newest(*sources)):
        write_test_config()
        return
    shutil.rmtree(work, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(work)
    fw = framework_names()

    flats = []
    for name, package, path in libs:
        res = os.path.join(path, "res")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        prepared = os.path.join(work, "prep", name)
        prepare(res, prepared, fw)
        flat = os.path.join(work, name + ".zip")
        run("aapt2", "compile", "--dir", prepared, "-o", flat)
        flats.append(flat)
    app_flat = os.path.join(work, "app.zip")
    run("aapt2", "compile", "--dir", os.path.join(src, "res"), "-o", app_flat)

    manifest = open(os.path.join(src, "AndroidManifest.xml"), encoding="utf-8").read()
    link_package = re.search(r'package="([^"]+)"', manifest).group(1)
    with open(os.path.join(work, "stable-ids.txt"), "w") as f:
        # R names a style "A.B" as A_B: a pinned style takes the name the app's resources give it.
        styles = {}
        for d in os.listdir(os.path.join(src, "res")):
            if d.startswith("values"):
                for v in os.listdir(os.path.join(src, "res", d)):
                    for name in re.findall(r'<style\s+name="([^"]+)"', open(os.path.join(src, "res", d, v), encoding="utf-8").read()):
                        styles[name.replace(".", "_")] = name
        for (rtype, name), value in sorted(pinned_ids().items()):
            if rtype == "style":
                name = styles.get(name, name)
            f.write("%s:%s/%s = 0x%08x\n" % (link_package, rtype, name, value & 0xFFFFFFFF))

    rtxt = os.path.join(work, "R.txt")
    args = ["aapt2", "link", "-o", apk, "-I", FRAMEWORK, "--manifest", os.path.join(src, "AndroidManifest.xml"),
            "--auto-add-overlay", "--no-version-vectors", "--stable-ids", os.path.join(work, "stable-ids.txt"),
            "--output-text-symbols", rtxt]
    assets = os.path.join(src, "assets")
    if os.path.isdir(assets):
        args += ["-A", assets]
    for flat in flats:
        args += ["-R", flat]
    args += ["-R", app_flat]
    run(*args)

    # R: every symbol for the app; for each library, the symbols its own R.txt names, non-final.
    linked = {(t, n): (k, v) for k, t, n, v in symbols(rtxt)}
    write_r(APP_PACKAGE, [(k, t, n, v) for (t, n), (k, v) in linked.items()], True)
    done = {APP_PACKAGE}
    for name, package, path in libs:
        lib_r = os.path.join(path, "R.txt")
        if package in done or not os.path.exists(lib_r):
            continue
        done.add(package)
        entries = [(linked[(t, n)][0], t, n, linked[(t, n)][1]) for _, t, n, _ in symbols(lib_r) if (t, n) in linked]
        write_r(package, with_newer_android_attrs(entries, symbols(lib_r)), False)
    open(stamp, "w").close()
    write_test_config()


def with_newer_android_attrs(entries, lib_symbols):
    """The library's own code reads styleable indexes of android: attributes newer than API 29
    (ColorStateListItem_android_lStar...), which the link left out; their ids are public and fixed,
    so each goes back into its styleable from the library's R.txt, the array kept in id order."""
    ids = lambda value: [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", value)]
    lib_arrays = {n: ids(v) for k, t, n, v in lib_symbols if k == "int[]" and t == "styleable"}
    have = {n for _, t, n, _ in entries if t == "styleable"}
    missing = {}
    for kind, rtype, name, value in lib_symbols:
        if rtype != "styleable" or kind != "int" or name in have or "_android_" not in name:
            continue
        owners = [a for a in lib_arrays if name.startswith(a + "_android_") and a in have]
        if owners:
            owner = max(owners, key=len)
            missing.setdefault(owner, []).append((name, lib_arrays[owner][int(value)]))
    if not missing:
        return entries
    out = []
    fields = {}
    for kind, rtype, name, value in entries:
        owner = next((a for a in missing if rtype == "styleable" and kind == "int" and name.startswith(a + "_")), None)
        if owner:
            fields.setdefault(owner, []).append(name)
        out.append((kind, rtype, name, value))
    arrays = {n: ids(v) for k, t, n, v in entries if k == "int[]" and n in missing}
    values = {(t, n): v for k, t, n, v in entries}
    result = []
    for kind, rtype, name, value in out:
        if kind == "int[]" and name in missing:
            continue
        owner = next((a for a in missing if rtype == "styleable" and kind == "int" and name.startswith(a + "_")), None)
        if owner is None or name not in fields.get(owner, []):
            result.append((kind, rtype, name, value))
    for owner, added in missing.items():
        old = arrays[owner]
        by_field = {n: old[int(values[("styleable", n)])] for n in fields.get(owner, []) if ("styleable", n) in values}
        by_field.update(dict(added))
        new = sorted(set(old) | {i for _, i in added})
        result.append(("int[]", "styleable", owner, "{ %s }" % ", ".join("0x%08x" % i for i in new)))
        for n, attr in by_field.items():
            result.append(("int", "styleable", n, str(new.index(attr))))
    return result


def write_test_config():
    d = os.path.join(build, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_merged_manifest=%s\n" % os.path.join(src, "AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % os.path.join(src, "assets"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


main()
