#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt and compiles R for the library packages.

usage: aapt.py ROOT TARGET DEPS_TARGET
- ROOT/src/main/res first (it wins), then ROOT/stubs/res, then each AAR's rewritten res/
- TARGET/resources.ap_ (resources, manifest and assets, for Robolectric)
- R of each library package -> TARGET/classes; the app's own R is the given R.java
"""
import os
import re
import shutil
import subprocess
import sys

root, target, deps = sys.argv[1:4]
framework = '/usr/share/android-framework-res/framework-res.apk'
gen = os.path.join(target, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)

res = [os.path.join(root, 'src', 'main', 'res'), os.path.join(root, 'stubs', 'res')]
aar_res = os.path.join(deps, 'aar-res')
res += [os.path.join(aar_res, n, 'res') for n in sorted(os.listdir(aar_res), key=int)]

assets = os.path.join(target, 'merged-assets')
shutil.rmtree(assets, ignore_errors=True)
shutil.copytree(os.path.join(deps, 'aar-assets'), assets, dirs_exist_ok=True)
if os.path.isdir(os.path.join(root, 'src', 'main', 'assets')):
    shutil.copytree(os.path.join(root, 'src', 'main', 'assets'), assets, dirs_exist_ok=True)

with open(os.path.join(deps, 'aar-packages.txt')) as f:
    packages = [p for p in f.read().split(':') if p] + ['com.cyratec.countrypicker',
                                                        'com.rilixtech.widget.countrycodepicker']

cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(root, 'src', 'main', 'AndroidManifest.xml'), '-I', framework]
for d in res:
    if os.path.isdir(d):
        cmd += ['-S', d]
cmd += ['-A', assets, '-J', gen, '--extra-packages', ':'.join(packages),
        '-F', os.path.join(target, 'resources.ap_')]
subprocess.run(cmd, check=True)

os.remove(os.path.join(gen, 'com', 'ca', 'watsappstatussaver', 'R.java'))
sources = []
for folder, _, files in os.walk(gen):
    for name in files:
        path = os.path.join(folder, name)
        with open(path) as f:
            text = f.read()
        text = re.sub(r'/\*.*?\*/', '', text, flags=re.S)
        # android:lStar is removed from the resources (API 31), but androidx.core's
        # ColorStateListInflaterCompat reads its index at SDK 35: it is the app:lStar index.
        text = re.sub(r'(\n\s*public static (?:final )?int ColorStateListItem_lStar\s*=\s*(\d+);)',
                      r'\1\n        public static final int ColorStateListItem_android_lStar = \2;', text)
        with open(path, 'w') as f:
            f.write(text)
        sources.append(path)
subprocess.run(['javac', '-nowarn', '--release', '17', '-d', os.path.join(target, 'classes')] + sources,
               check=True)
