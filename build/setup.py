#!/usr/bin/env python3
"""Fetches the libraries that build/libs/pom.xml names and lays them out for the app build.

Maven puts no AAR on a class path, and many poms name AARs without their type, so this walks the
graph with `dependency:tree -Dverbose`, takes the highest version of each artifact (Gradle's rule),
downloads them with their real packaging, and writes into build/libs/target:
  android-libs.jar   every library's classes (AAR classes.jar and libs/*.jar, plain jars) in one jar
  res/<lib>/         each AAR's res, rewritten where Debian's aapt v1 rejects it
  libs.txt           one line per AAR with res: "<package> <R.txt>", for the R classes of the libraries
Run once before Maven; it does nothing when the outputs are newer than build/libs/pom.xml.
"""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

HERE = os.path.dirname(os.path.abspath(__file__))
LIBS = os.path.join(HERE, "libs")
OUT = os.path.join(LIBS, "target")
M2 = os.path.expanduser("~/.m2/repository")
JAR = os.path.join(OUT, "android-libs.jar")
SKIP_SCOPES = {"test", "provided", "system"}


def mvn(*args, pom):
    subprocess.run(["mvn", "-B", "-q", "-f", pom, *args], check=True)


def vkey(v):
    return [(0, int(p), "") if p.isdigit() else (1, 0, p) for p in re.split(r"[.\-]", v)]


def resolve():
    tree = os.path.join(OUT, "tree.txt")
    mvn("org.apache.maven.plugins:maven-dependency-plugin:3.6.1:tree", "-Dverbose",
        "-DoutputFile=" + tree, pom=os.path.join(LIBS, "pom.xml"))
    best = {}
    for line in open(tree).read().splitlines()[1:]:
        m = re.search(r"([\w.\-]+):([\w.\-]+):(jar|aar|bundle|pom):([\w.\-]+):(\w+)", line)
        if not m or m.group(5) in SKIP_SCOPES:
            continue
        g, a, _, v, _ = m.groups()
        if (g, a) not in best or vkey(v) > vkey(best[(g, a)]):
            best[(g, a)] = v
    return best


def packaging(g, a, v):
    pom = os.path.join(M2, *g.split("."), a, v, f"{a}-{v}.pom")
    if os.path.exists(pom):
        m = re.search(r"<packaging>\s*(\w+)\s*</packaging>", open(pom, errors="replace").read())
        if m and m.group(1) in ("aar", "pom"):
            return m.group(1)
    return "jar"


def download(best):
    deps = []
    for (g, a), v in sorted(best.items()):
        t = packaging(g, a, v)
        if t == "pom":
            continue
        deps.append(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                    f"<type>{t}</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                    f"</exclusion></exclusions></dependency>")
    pom = os.path.join(OUT, "resolved-pom.xml")
    open(pom, "w").write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                         "<groupId>local.build</groupId><artifactId>resolved</artifactId><version>1</version>"
                         "<packaging>pom</packaging><dependencies>" + "".join(deps) + "</dependencies></project>")
    art = os.path.join(OUT, "artifacts")
    shutil.rmtree(art, ignore_errors=True)
    mvn("org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy-dependencies", "-DoutputDirectory=" + art,
        pom=pom)
    return art


def fix_values(text):
    # aapt v1 cannot read these aapt2-era forms.
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r"<id name=", '<item type="id" name=', text)
    text = re.sub(r'<attr format="[^"]+" (name="android:[^"]+")', r"<attr \1", text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]+"', r"\1", text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                  r'<item type="dimen" name="\1" format="fraction">\2</item>', text)

    def dedupe(m):
        seen, out = set(), []
        for part in re.split(r"(?=<attr )", m.group(2)):
            n = re.match(r'<attr name="([^"]+)"', part)
            if n and n.group(1) in seen:
                part = re.sub(r"^<attr [^>]*?(/>|>.*?</attr>)", "", part, flags=re.S)
            elif n:
                seen.add(n.group(1))
            out.append(part)
        return m.group(1) + "".join(out) + m.group(3)
    text = re.sub(r"(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", dedupe, text, flags=re.S)
    return text, macros


def copy_res(zf, prefix, dest):
    files, macros = {}, {}
    for name in zf.namelist():
        if not name.startswith(prefix) or name.endswith("/"):
            continue
        rel = name[len(prefix):]
        folder = rel.split("/")[0]
        m = re.search(r"-v(\d+)$", folder)
        if m and int(m.group(1)) > 29:
            continue
        data = zf.read(name)
        if rel.endswith(".xml"):
            text = data.decode("utf-8")
            if folder.startswith("values"):
                text, found = fix_values(text)
                macros.update(found)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            files[rel] = text
        else:
            files[rel] = data
    for rel, content in files.items():
        if isinstance(content, str):
            for k, v in macros.items():
                content = content.replace("@macro/" + k + "<", v + "<").replace('"@macro/' + k + '"', '"' + v + '"')
            content = content.encode("utf-8")
        path = os.path.join(dest, rel)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "wb").write(content)


def extract(art):
    res_root = os.path.join(OUT, "res")
    shutil.rmtree(res_root, ignore_errors=True)
    seen, lines = set(), []
    with zipfile.ZipFile(JAR + ".tmp", "w", zipfile.ZIP_DEFLATED) as merged:
        def add(zf):
            for info in zf.infolist():
                n = info.filename
                if n in seen or n.endswith("/") or n.endswith("module-info.class") \
                        or re.match(r"META-INF/.*\.(SF|RSA|DSA)$", n):
                    continue
                seen.add(n)
                merged.writestr(info, zf.read(n))
        for f in sorted(os.listdir(art)):
            path = os.path.join(art, f)
            with zipfile.ZipFile(path) as zf:
                if not f.endswith(".aar"):
                    add(zf)
                    continue
                names = zf.namelist()
                for inner in ["classes.jar"] + [n for n in names if re.match(r"libs/[^/]+\.jar$", n)]:
                    if inner in names:
                        tmp = os.path.join(OUT, "inner.jar")
                        open(tmp, "wb").write(zf.read(inner))
                        with zipfile.ZipFile(tmp) as izf:
                            add(izf)
                        os.remove(tmp)
                if any(n.startswith("res/") for n in names) and "R.txt" in names:
                    pkg = ET.fromstring(zf.read("AndroidManifest.xml")).get("package")
                    base = f[:-4]
                    copy_res(zf, "res/", os.path.join(res_root, base))
                    rtxt = os.path.join(res_root, base + ".R.txt")
                    open(rtxt, "wb").write(zf.read("R.txt"))
                    lines.append(f"{pkg} {rtxt}")
    os.replace(JAR + ".tmp", JAR)
    open(os.path.join(OUT, "libs.txt"), "w").write("\n".join(lines) + "\n")


def main():
    pom = os.path.join(LIBS, "pom.xml")
    if os.path.exists(JAR) and os.path.getmtime(JAR) > os.path.getmtime(pom) and "--force" not in sys.argv:
        return
    os.makedirs(OUT, exist_ok=True)
    extract(download(resolve()))
    print("libraries ready:", JAR)


if __name__ == "__main__":
    main()
