#!/usr/bin/env python3
"""Unpacks the AARs that maven-dependency-plugin copied to TARGET/aars.

- classes.jar and libs/*.jar -> TARGET/classes (the module's output, on the app's classpath),
  with their META-INF/*.kotlin_module so Kotlin sees their top-level functions
- res/ -> TARGET/aar-res/<n>/res, rewritten where Debian's aapt (v1, framework API 29) rejects it
- assets/ -> TARGET/aar-assets
- TARGET/aar-packages.txt: the package of each AAR that has resources (for aapt --extra-packages)
"""
import io
import os
import re
import shutil
import sys
import zipfile

target = sys.argv[1]
classes = os.path.join(target, 'classes')
res_root = os.path.join(target, 'aar-res')
assets = os.path.join(target, 'aar-assets')
for d in (res_root, assets):
    shutil.rmtree(d, ignore_errors=True)
os.makedirs(classes, exist_ok=True)

V_QUALIFIER = re.compile(r'-v(\d+)$')


def rewrite_values(text):
    # 1. <id name="x"/> -> <item type="id" name="x"/>
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    # 2. no format= on android: attrs inside a styleable
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr\s+name="(android:[^"]+)"\s+format="[^"]*"', r'<attr name="\1"', text)
    # 5. fraction dimens
    text = re.sub(r'<dimen\s+name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    # 7. android:lStar (API 31)
    text = re.sub(r'\s*<attr\s+name="android:lStar"\s*/>', '', text)
    text = re.sub(r'\s*<item\s+name="android:lStar">[^<]*</item>', '', text)
    return text


def rewrite_xml(text):
    # 4. @id/x used before its @+id/x
    text = re.sub(r'(?<![\w:])@id/', '@+id/', text)
    # 7. android:lStar attributes
    text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
    return text


packages = []
for n, name in enumerate(sorted(os.listdir(os.path.join(target, 'aars')))):
    with zipfile.ZipFile(os.path.join(target, 'aars', name)) as aar:
        entries = aar.namelist()
        for entry in entries:
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                with zipfile.ZipFile(io.BytesIO(aar.read(entry))) as jar:
                    for member in jar.namelist():
                        if not member.endswith('/') and (not member.startswith('META-INF/')
                                                          or member.endswith('.kotlin_module')):
                            jar.extract(member, classes)
            elif entry.startswith('assets/') and not entry.endswith('/'):
                aar.extract(entry, target)
                src = os.path.join(target, entry)
                dst = os.path.join(assets, entry[len('assets/'):])
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                shutil.move(src, dst)
        res = [e for e in entries if e.startswith('res/') and not e.endswith('/')]
        r_txt = aar.read('R.txt').decode() if 'R.txt' in entries else ''
        if not res and not r_txt.strip():
            continue
        out = os.path.join(res_root, str(n), 'res')
        for entry in res:
            folder = entry.split('/')[1]
            m = V_QUALIFIER.search(folder)
            if m and int(m.group(1)) >= 30:   # 6. folders for API 30 and higher
                continue
            data = aar.read(entry)
            if entry.endswith('.xml'):
                text = data.decode('utf-8')
                text = rewrite_values(text) if folder.startswith('values') else rewrite_xml(text)
                data = text.encode('utf-8')
            path = os.path.join(out, entry[len('res/'):])
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(data)
        manifest = aar.read('AndroidManifest.xml').decode('utf-8')
        m = re.search(r'package="([^"]+)"', manifest)
        if m and r_txt.strip():
            packages.append(m.group(1))
shutil.rmtree(os.path.join(target, 'assets'), ignore_errors=True)
with open(os.path.join(target, 'aar-packages.txt'), 'w') as f:
    f.write(':'.join(sorted(set(packages))))
