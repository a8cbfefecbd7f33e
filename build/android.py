#!/usr/bin/env python3
"""The Android part of the Maven build (no Gradle or Android SDK here).

Run by exec-maven-plugin in generate-sources, from the project root:
  python3 build/android.py AAPT FRAMEWORK_RES_APK

1. Unpacks the AARs that maven-dependency-plugin listed (target/aars.txt, target/aars-test.txt):
   their classes into target/classes (test-only ones into target/test-classes), their res into
   target/aar/<name>/res, rewritten where Debian's aapt v1 can't read newer library resources.
2. Stages the app's res (aapt v1 has no navigation type: res/navigation becomes res/xml).
3. Runs aapt over the app's and the libraries' res into target/resources.ap_ and the R classes:
   com.torritia.support.R and com.torritia.common.R from aapt, each library's own R from its
   R.txt with the final ids, and R.navigation beside R.xml.
4. Stages the sources that the pom's exclusion list lets in (target/app-sources).
5. Writes Robolectric's com/android/tools/test_config.properties.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

ROOT = os.getcwd()
T = os.path.join(ROOT, "target")
AAPT, FRAMEWORK = sys.argv[1], sys.argv[2]
APP_PACKAGE = "com.torritia.support"
EXTRA_PACKAGES = ["com.torritia.common"]


def read_list(name):
    path = os.path.join(T, name)
    if not os.path.exists(path):
        return []
    return [p for p in open(path).read().strip().split(os.pathsep) if p]


def unzip_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for entry in z.namelist():
            if entry.endswith("/") or entry == "module-info.class" or \
                    (entry.startswith("META-INF/") and not entry.endswith(".kotlin_module")):
                continue
            target = os.path.join(dest, entry)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with z.open(entry) as src, open(target, "wb") as out:
                shutil.copyfileobj(src, out)


def framework_attrs():
    cache = os.path.join(T, "framework-attrs.txt")
    if not os.path.exists(cache):
        out = subprocess.run([AAPT, "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r"android:attr/([A-Za-z0-9_]+)", out)))
        open(cache, "w").write("\n".join(names))
    return set(open(cache).read().split())


def rewrite_values(text, fw):
    text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", r'<item type="dimen" name="\1">\2</item>', text)
    macros = dict(re.findall(r"<macro name=\"([^\"]+)\">([^<]*)</macro>", text))
    if macros:
        text = re.sub(r"\s*<macro name=\"[^\"]+\">[^<]*</macro>", "", text)
        for name, value in macros.items():
            text = text.replace("@macro/" + name, value)

    def styleable(m):
        seen = set()
        lines = []
        for attr in re.finditer(r"<attr\b[^>]*?(/>|>.*?</attr>)", m.group(2), re.S):
            a = attr.group(0)
            name = re.search(r"name=\"([^\"]+)\"", a).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith("android:"):
                if name[8:] not in fw:
                    continue
                a = re.sub(r"\s+format=\"[^\"]*\"", "", a)
            lines.append(a)
        return m.group(1) + "".join("\n        " + l for l in lines) + "\n    </declare-styleable>"

    return re.sub(r"(<declare-styleable[^>]*>)(.*?)</declare-styleable>", styleable, text, flags=re.S)


AAPT_NS = "http://schemas.android.com/aapt"
ANDROID_NS = "http://schemas.android.com/apk/res/android"


def move_inline_attrs(path, folder, base):
    """Moves each <aapt:attr name="android:x"> block into a sibling drawable and references it."""
    text = open(path, encoding="utf-8").read()
    if "aapt:attr" not in text:
        return text
    for prefix, uri in re.findall(r"xmlns:([A-Za-z0-9_]+)=\"([^\"]+)\"", text):
        ET.register_namespace(prefix, uri)
    tree = ET.parse(path)
    count = 0
    for parent in tree.iter():
        for child in list(parent):
            if child.tag != "{%s}attr" % AAPT_NS:
                continue
            count += 1
            name = "%s__%d" % (base, count)
            inner = ET.ElementTree(list(child)[0])
            inner.write(os.path.join(folder, name + ".xml"), encoding="utf-8", xml_declaration=True)
            attr = child.get("name").split(":")[-1]
            parent.set("{%s}%s" % (ANDROID_NS, attr), "@drawable/" + name)
            parent.remove(child)
    tree.write(path, encoding="utf-8", xml_declaration=True)
    return open(path, encoding="utf-8").read()


def stage_library_res(src, dest, fw):
    for folder in sorted(os.listdir(src)):
        m = re.search(r"-v(\d+)$", folder)
        if m and int(m.group(1)) > 29:
            continue
        out_folder = os.path.join(dest, folder)
        os.makedirs(out_folder, exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            path = os.path.join(out_folder, name)
            shutil.copy(os.path.join(src, folder, name), path)
            if not name.endswith(".xml"):
                continue
            if folder.startswith("values"):
                text = rewrite_values(open(path, encoding="utf-8").read(), fw)
            else:
                drawable_folder = os.path.join(dest, "drawable")
                os.makedirs(drawable_folder, exist_ok=True)
                text = move_inline_attrs(path, drawable_folder, name[:-4])
                text = text.replace("=\"@id/", "=\"@+id/")
            open(path, "w", encoding="utf-8").write(text)


def unpack_aars(fw):
    libraries = []
    for aar, classes in [(a, "classes") for a in read_list("aars.txt")] + \
                        [(a, "test-classes") for a in read_list("aars-test.txt")]:
        name = os.path.basename(aar)[:-4]
        home = os.path.join(T, "aar", name)
        if not os.path.exists(os.path.join(home, ".done")):
            shutil.rmtree(home, ignore_errors=True)
            os.makedirs(home)
            with zipfile.ZipFile(aar) as z:
                z.extractall(os.path.join(home, "raw"))
            raw_res = os.path.join(home, "raw", "res")
            if os.path.isdir(raw_res):
                stage_library_res(raw_res, os.path.join(home, "res"), fw)
            open(os.path.join(home, ".done"), "w").close()
        raw = os.path.join(home, "raw")
        jars = [os.path.join(raw, "classes.jar")]
        libs = os.path.join(raw, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                unzip_jar(jar, os.path.join(T, classes))
        if classes == "classes":
            manifest = open(os.path.join(raw, "AndroidManifest.xml"), encoding="utf-8").read()
            package = re.search(r"package=\"([^\"]+)\"", manifest).group(1)
            libraries.append((package, os.path.join(home, "res"), os.path.join(raw, "R.txt")))
    return libraries


def drop_undefined_attrs(libraries):
    """Drops styleable references to attrs that no library defines (aapt2 tolerates them)."""
    files = []
    for _, res, _ in libraries:
        if os.path.isdir(res):
            files += [os.path.join(res, f, n) for f in os.listdir(res) if f.startswith("values")
                      for n in os.listdir(os.path.join(res, f)) if n.endswith(".xml")]
    defined = set()
    texts = {f: open(f, encoding="utf-8").read() for f in files}
    styleable = re.compile(r"<declare-styleable[^>]*>.*?</declare-styleable>", re.S)
    for text in texts.values():
        defined.update(re.findall(r"<attr\b[^>]*?name=\"([^\":]+)\"", styleable.sub("", text)))
        for attrs, close in re.findall(r"<attr\b([^>]*?)(/?)>", text):
            name = re.search(r"name=\"([^\"]+)\"", attrs)
            if name and ("format=" in attrs or not close):
                defined.add(name.group(1))
    for f, text in texts.items():
        fixed = styleable.sub(lambda block: re.sub(
            r"\s*<attr name=\"([^\":]+)\"\s*/>",
            lambda m: m.group(0) if m.group(1) in defined else "", block.group(0)), text)
        if fixed != text:
            open(f, "w", encoding="utf-8").write(fixed)


def stage_app_res():
    src = os.path.join(ROOT, "src", "main", "res")
    dest = os.path.join(T, "app-res")
    shutil.rmtree(dest, ignore_errors=True)
    navigation = []
    for folder in os.listdir(src) if os.path.isdir(src) else []:
        out_folder = os.path.join(dest, "xml" if folder == "navigation" else folder)
        os.makedirs(out_folder, exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            if folder == "navigation":
                navigation.append(name.rsplit(".", 1)[0])
            data = open(os.path.join(src, folder, name), "rb").read()
            if name.endswith(".xml"):
                data = data.replace(b"@navigation/", b"@xml/")
            open(os.path.join(out_folder, name), "wb").write(data)
    return dest, navigation


def read_symbols(path):
    symbols = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(package, r_txt, final, out_dir):
    classes = {}
    for line in open(r_txt):
        parts = line.split(None, 3)
        if len(parts) < 3:
            continue
        kind, rtype, name = parts[0], parts[1], parts[2]
        found = final.get((rtype, name))
        if found is None and rtype == "styleable" and "_android_" in name:
            found = final.get((rtype, name.replace("_android_", "_")))
        if found is None:
            continue
        classes.setdefault(rtype, []).append((kind, name, found[1]))
    if not classes:
        return
    out = ["package %s;\n\npublic final class R {" % package]
    for rtype in sorted(classes):
        out.append("    public static final class %s {" % rtype)
        for kind, name, value in classes[rtype]:
            value = value.replace("{", "").replace("}", "").strip()
            if kind == "int[]":
                out.append("        public static final int[] %s = { %s };" % (name, value))
            else:
                out.append("        public static final int %s = %s;" % (name, value))
        out.append("    }")
    out.append("}\n")
    path = os.path.join(out_dir, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(out))


def add_navigation_class(r_java, navigation):
    text = open(r_java).read()
    lines = []
    for name in navigation:
        m = re.search(r"public static final int %s=(0x[0-9a-f]+);" % name, text.split("public static final class xml")[1])
        lines.append("        public static final int %s=%s;" % (name, m.group(1)))
    block = "    public static final class navigation {\n%s\n    }\n" % "\n".join(lines)
    text = text.replace("    public static final class xml", block + "    public static final class xml", 1)
    open(r_java, "w").write(text)


def stage_sources():
    """Stages the sources of src/main/java that the pom's exclusion list lets in, Kotlin and Java
    alike: kotlinc compiles every Kotlin file it finds in a source root, excluded or not."""
    pom = open(os.path.join(ROOT, "pom.xml"), encoding="utf-8").read()
    excluded = set(re.search(r"<app.excluded.sources>([^<]*)</app.excluded.sources>", pom).group(1).split())
    dest = os.path.join(T, "app-sources")
    shutil.rmtree(dest, ignore_errors=True)
    os.makedirs(dest)
    src = os.path.join(ROOT, "src", "main", "java")
    for folder, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(folder, name), src)
            if name.endswith((".kt", ".java")) and rel not in excluded:
                os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
                shutil.copy(os.path.join(src, rel), os.path.join(dest, rel))


def main():
    fw = framework_attrs()
    libraries = unpack_aars(fw)
    drop_undefined_attrs(libraries)
    app_res, navigation = stage_app_res()
    gen = os.path.join(T, "generated-sources", "r")
    symbols_dir = os.path.join(T, "aapt")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(symbols_dir, exist_ok=True)
    command = [AAPT, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"),
               "-S", app_res]
    for package, res, _ in libraries:
        # The pre-AndroidX support library is there for SmartRefreshLayout's classes alone; its
        # resources stand again, newer, in androidx.core.
        if os.path.isdir(res) and not package.startswith("android.support."):
            command += ["-S", res]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        command += ["-A", assets]
    command += ["-I", FRAMEWORK, "-J", gen, "--output-text-symbols", symbols_dir,
                "--extra-packages", ":".join(EXTRA_PACKAGES), "-F", os.path.join(T, "resources.ap_")]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit(result.returncode)
    for package in [APP_PACKAGE] + EXTRA_PACKAGES:
        add_navigation_class(os.path.join(gen, *package.split("."), "R.java"), navigation)
    final = read_symbols(os.path.join(symbols_dir, "R.txt"))
    for package, _, r_txt in libraries:
        if package not in [APP_PACKAGE] + EXTRA_PACKAGES and os.path.exists(r_txt):
            write_library_r(package, r_txt, final, gen)
    stage_sources()
    config = os.path.join(T, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    open(config, "w").write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))


main()
