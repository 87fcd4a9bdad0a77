#!/usr/bin/env python3
"""The resource step (Maven runs it in generate-sources): Debian's aapt v1 compiles the manifest,
src/main/res, src/main/assets and the libraries' res (from build/setup.py) into the resource
package that Robolectric loads, and writes R for the app's packages and for each library.
Usage: resources.py <build dir>
"""
import os, re, subprocess, sys

TOP = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIBS = os.path.join(TOP, "build", "libs", "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGES = ["com.sydelio.millheater", "com.tordavan.heater"]
LSTAR = 0x0101055a  # android:lStar (API 31): setup.py drops it for aapt v1; Robolectric's framework has it


def symbols(path):
    """R.txt lines: '<type> <class> <name> <value>' -> {(class, name): (type, value)}"""
    out = {}
    for line in open(path):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) == 4:
            out[(parts[1], parts[2])] = (parts[0], parts[3])
    return out


def write_r(gen, package, entries):
    classes = {}
    for (cls, name), (typ, value) in sorted(entries.items()):
        classes.setdefault(cls, []).append(f"    public static {typ} {name} = {value};")
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    body = "".join(f"  public static final class {c} {{\n" + "\n".join(v) + "\n  }\n" for c, v in classes.items())
    open(os.path.join(folder, "R.java"), "w").write(f"package {package};\n\npublic final class R {{\n{body}}}\n")


def main():
    build = os.path.abspath(sys.argv[1])
    gen = os.path.join(build, "generated-sources", "r")
    out = os.path.join(build, "res")
    os.makedirs(gen, exist_ok=True)
    os.makedirs(out, exist_ok=True)
    libs = [l.split() for l in open(os.path.join(LIBS, "libs.txt")) if l.strip()]
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(TOP, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-J", out, "--output-text-symbols", out, "-F", os.path.join(out, "resources.ap_")]
    for res in [os.path.join(TOP, "src", "main", "res")] + [r[:-len(".R.txt")] for _, r in libs]:
        if os.path.isdir(res):
            cmd += ["-S", res]
    assets = os.path.join(TOP, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    app = symbols(os.path.join(out, "R.txt"))
    wanted = set().union(*[symbols(r) for _, r in libs])
    group = None
    for (cls, name), (typ, value) in list(app.items()):  # R.txt order: a styleable, then its indexes
        if typ == "int[]":
            group = name if (cls, name + "_android_lStar") in wanted else None
            if group:
                ids = sorted([int(x, 16) for x in re.findall(r"0x[0-9a-f]+", value)] + [LSTAR])
                at = ids.index(LSTAR)
                app[(cls, name)] = (typ, "{ " + ", ".join("0x%08x" % i for i in ids) + " }")
                app[(cls, name + "_android_lStar")] = ("int", str(at))
        elif group and typ == "int" and name.startswith(group + "_") and not name.endswith("_android_lStar"):
            app[(cls, name)] = (typ, str(int(value) + (int(value) >= at)))
    # The app's R keeps constant ids (switch statements on R.id); each package gets every symbol.
    for package in APP_PACKAGES:
        write_r(gen, package, {k: (("final " if not t.endswith("[]") else "") + t, v) for k, (t, v) in app.items()})
    for package, rtxt in libs:
        if package in APP_PACKAGES:
            continue
        write_r(gen, package, {k: app[k] for k in symbols(rtxt) if k in app})
    # Robolectric reads its resource package from this file on the test class path.
    cfg = os.path.join(build, "generated-test-config", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    open(cfg, "w").write(f"android_resource_apk={os.path.join(out, 'resources.ap_')}\n"
                         f"android_custom_package=com.sydelio.millheater\n")


if __name__ == "__main__":
    main()
