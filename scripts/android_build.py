#!/usr/bin/env python3
"""The Android part of the Maven build, run in generate-sources.

Unpacks the AARs that maven-dependency-plugin copied (their classes into target/classes, test-only
ones into target/test-classes), rewrites the support-library ones to androidx with Google's
jetifier, compiles the resources with aapt v1 into target/aapt/resources.ap_, writes the R
classes (one id space: the app, its own packages and each library package) and Robolectric's
test_config.properties.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src/main/AndroidManifest.xml')
APP_PACKAGE = 'top.torrovio.smarthome.manager'
OWN_PACKAGES = ['top.torrovio.' + p for p in (
    'base', 'foundation', 'feature', 'mainmodule', 'message', 'neighbor', 'setting', 'housekeeping',
    'repairservice', 'complaintservice', 'equipment', 'groupinspection', 'propertyinspection',
    'rentalandsalescenter')]
# Libraries compiled against the old support library.
JETIFY = ('com.alibaba.', 'io.github.scwang90.')
R_SOURCES = os.path.join(TARGET, 'generated-sources/aapt')


def unpack(aar, into, classes):
    """Unzips one AAR into `into` and its jars into `classes`; returns the unpacked folder."""
    name = os.path.basename(aar)[:-4]
    out = os.path.join(into, name)
    if os.path.isdir(out):
        return out
    if name.startswith(JETIFY):
        jetified = os.path.join(into, name + '-jetified.aar')
        subprocess.check_call(['java', '-XX:TieredStopAtLevel=1', '-cp', os.path.join(TARGET, 'jetifier', '*'),
                               os.path.join(ROOT, 'scripts/Jetify.java'), aar, jetified])
        aar = jetified
    with zipfile.ZipFile(aar) as z:
        z.extractall(out)
    jars = [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar'))
    for jar in filter(os.path.exists, jars):
        with zipfile.ZipFile(jar) as z:
            z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')])
    fix_resources(os.path.join(out, 'res'))
    return out


def fix_resources(res):
    """Rewrites the AAR resource syntax that aapt v1 rejects."""
    for path in glob.glob(os.path.join(res, '*', '*.xml')):
        with open(path, encoding='utf-8') as f:
            text = f.read()
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', fixed)
        fixed = fixed.replace('<attr name="android:lStar"/>', '')
        if os.path.basename(os.path.dirname(path)).startswith('layout'):
            fixed = fixed.replace('"@id/', '"@+id/')
        if fixed != text:
            with open(path, 'w', encoding='utf-8') as f:
                f.write(fixed)


def manifest_package(folder):
    with open(os.path.join(folder, 'AndroidManifest.xml'), encoding='utf-8') as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def newest(paths):
    stamp = 0
    for p in paths:
        for dirpath, _, files in os.walk(p) if os.path.isdir(p) else [(os.path.dirname(p), [], [os.path.basename(p)])]:
            for f in files:
                stamp = max(stamp, os.path.getmtime(os.path.join(dirpath, f)))
    return stamp


def read_symbols(path):
    """R.txt lines keyed by (type, name)."""
    symbols = {}
    with open(path, encoding='utf-8') as f:
        for line in f:
            parts = line.split(' ', 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(package, names, symbols):
    """Writes package.R with the given (type, name) symbols, valued as in the app's R.txt."""
    types = {}
    for key in names:
        if key in symbols:
            types.setdefault(key[0], []).append(key)
    lines = ['package %s;' % package, '', 'public final class R {']
    for t in sorted(types):
        lines.append('    public static final class %s {' % t)
        for key in sorted(types[t]):
            java_type, value = symbols[key]
            if java_type == 'int[]':
                value = 'new int[] ' + value
            lines.append('        public static %s %s = %s;' % (java_type, key[1], value))
        lines.append('    }')
    lines.append('}')
    folder = os.path.join(R_SOURCES, *package.split('.'))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'R.java'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')


def main():
    classes = os.path.join(TARGET, 'classes')
    main_aars = sorted(glob.glob(os.path.join(TARGET, 'aars', '*.aar')))
    main_names = set(map(os.path.basename, main_aars))
    test_aars = [a for a in sorted(glob.glob(os.path.join(TARGET, 'test-aars', '*.aar')))
                 if os.path.basename(a) not in main_names]
    libraries = [unpack(a, os.path.join(TARGET, 'aar'), classes) for a in main_aars]
    for a in test_aars:
        unpack(a, os.path.join(TARGET, 'aar'), os.path.join(TARGET, 'test-classes'))

    res_dirs = [os.path.join(ROOT, 'src/main/res')] + sorted(glob.glob(os.path.join(ROOT, 'stubs', '*', 'res')))
    res_dirs = [d for d in res_dirs if os.path.isdir(d)]
    stub_packages = [open(p, encoding='utf-8').read().strip()
                     for p in sorted(glob.glob(os.path.join(ROOT, 'stubs', '*', 'res-package')))]
    library_res = [os.path.join(l, 'res') for l in libraries if os.path.isdir(os.path.join(l, 'res'))]
    apk = os.path.join(TARGET, 'aapt', 'resources.ap_')
    inputs = res_dirs + [MANIFEST, os.path.abspath(__file__)]
    if not os.path.exists(apk) or newest(inputs) > os.path.getmtime(apk):
        shutil.rmtree(R_SOURCES, ignore_errors=True)
        os.makedirs(os.path.dirname(apk), exist_ok=True)
        os.makedirs(R_SOURCES)
        cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
               '-M', MANIFEST, '-I', FRAMEWORK, '-J', R_SOURCES, '-F', apk,
               '--output-text-symbols', os.path.dirname(apk),
               '--extra-packages', ':'.join(OWN_PACKAGES + stub_packages)]
        for d in res_dirs + library_res:
            cmd += ['-S', d]
        subprocess.check_call(cmd)
        symbols = read_symbols(os.path.join(os.path.dirname(apk), 'R.txt'))
        for lib in libraries:
            r_txt = os.path.join(lib, 'R.txt')
            if os.path.exists(r_txt) and os.path.getsize(r_txt):
                write_r(manifest_package(lib), read_symbols(r_txt).keys(), symbols)

    config = os.path.join(TARGET, 'generated-test-resources', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n'
                % (MANIFEST, apk, APP_PACKAGE))


if __name__ == '__main__':
    sys.exit(main())
