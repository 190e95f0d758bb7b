#!/usr/bin/env python3
"""Copies the sources that the build compiles into one folder (run in generate-sources).

usage: prepare-sources.py BASEDIR OUT_DIR [CLASSES_DIR KOTLIN_CLASSES_DIR AAR_UNPACKED_DIR]
Takes src/main/java and stubs/java, leaves out each path listed in left-out.txt (paths under
src/main/java, one a line, # comments allowed), and copies only what changed, so that the
compilers see one source root that holds exactly the files in the build. With the class folders given,
it also drops every class file there that no library holds, so a build never sees the classes of a file
that has left it (both compilers compile the whole source root each time anyway).
"""
import os, shutil, sys, zipfile

base, out = sys.argv[1], sys.argv[2]
left_out = set()
with open(os.path.join(base, "left-out.txt"), encoding="utf-8") as f:
    for line in f:
        line = line.split("#", 1)[0].strip()
        if line:
            left_out.add(line)
wanted = {}
for root in ("src/main/java", "stubs/java"):
    top = os.path.join(base, root)
    for d, _, files in os.walk(top):
        for name in files:
            src = os.path.join(d, name)
            rel = os.path.relpath(src, top)
            if root == "src/main/java" and rel in left_out:
                continue
            if rel in wanted:
                sys.exit(f"{rel} stands in both src/main/java and stubs/java")
            wanted[rel] = src
for d, _, files in os.walk(out):
    for name in files:
        rel = os.path.relpath(os.path.join(d, name), out)
        if rel not in wanted:
            os.remove(os.path.join(out, rel))
copied = 0
for rel, src in wanted.items():
    dst = os.path.join(out, rel)
    if os.path.exists(dst) and os.path.getmtime(dst) == os.path.getmtime(src) \
            and os.path.getsize(dst) == os.path.getsize(src):
        continue
    os.makedirs(os.path.dirname(dst), exist_ok=True)
    shutil.copy2(src, dst)
    copied += 1
print(f"prepare-sources: {len(wanted)} files in the build ({copied} copied), {len(left_out)} left out")

if len(sys.argv) > 5:
    classes, kotlin_classes, unpacked = sys.argv[3:6]
    shutil.rmtree(kotlin_classes, ignore_errors=True)
    library = set()
    for d, _, files in os.walk(unpacked):
        if "classes.jar" in files:
            with zipfile.ZipFile(os.path.join(d, "classes.jar")) as z:
                library.update(n for n in z.namelist() if n.endswith(".class"))
    dropped = 0
    for d, _, files in os.walk(classes):
        for name in files:
            rel = os.path.relpath(os.path.join(d, name), classes).replace(os.sep, "/")
            if name.endswith(".class") and rel not in library:
                os.remove(os.path.join(d, name))
                dropped += 1
    print(f"prepare-sources: {dropped} class files of the app's own dropped before compiling")
