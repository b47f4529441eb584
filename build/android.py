#!/usr/bin/env python3
"""Android part of the Maven build (generate-sources).

Maven resolves the .aar libraries but never puts them on a classpath. This script
unpacks each aar listed in target/aars.txt, puts its classes.jar and libs/*.jar into
target/classes, patches the aapt2-era resources that Debian's aapt (v1) rejects,
compiles src/main/res with them into target/resources.ap_ and the app's R class, and
writes one R class per library from the library's R.txt with the final ids.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(ROOT, 'target')
AARS = os.path.join(TARGET, 'aars')
CLASSES = os.path.join(TARGET, 'classes')
RDIR = os.path.join(TARGET, 'generated-sources', 'r')
TEST_CONFIG = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools', 'test_config.properties')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'


def unpack(aars):
    stamp = os.path.join(AARS, 'stamp')
    listing = '\n'.join(aars)
    if os.path.exists(stamp) and open(stamp).read() == listing and os.path.isdir(CLASSES):
        return
    shutil.rmtree(AARS, ignore_errors=True)
    os.makedirs(CLASSES, exist_ok=True)
    for aar in aars:
        out = os.path.join(AARS, os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        for jar in [os.path.join(out, 'classes.jar')] + glob.glob(os.path.join(out, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if not n.startswith('META-INF/') or n.startswith('META-INF/services/'):
                            z.extract(n, CLASSES)
        patch(os.path.join(out, 'res'))
    open(stamp, 'w').write(listing)


def patch(res):
    if not os.path.isdir(res):
        return
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)', d)
        if m and int(m.group(1)) >= 30:
            shutil.rmtree(os.path.join(res, d))
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        s = open(f, encoding='utf-8').read()
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
        t = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', t)
        t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', t)
        t = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>',
                   r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
        if t != s:
            open(f, 'w', encoding='utf-8').write(t)
    for f in glob.glob(os.path.join(res, 'layout*', '*.xml')):
        s = open(f, encoding='utf-8').read()
        t = s.replace('"@id/', '"@+id/')
        if t != s:
            open(f, 'w', encoding='utf-8').write(t)


def read_symbols(path):
    """R.txt lines: '<int|int[]> <type> <name> <value>'."""
    out = []
    for line in open(path, encoding='utf-8'):
        parts = line.split(' ', 3)
        if len(parts) == 4:
            out.append((parts[0], parts[1], parts[2], parts[3].strip()))
    return out


def library_r(libs, final_ids):
    for lib in libs:
        rtxt = os.path.join(lib, 'R.txt')
        manifest = os.path.join(lib, 'AndroidManifest.xml')
        if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0 or not os.path.exists(manifest):
            continue
        package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        types = {}
        for kind, rtype, name, _ in read_symbols(rtxt):
            value = final_ids.get((rtype, name))
            if value is not None:
                types.setdefault(rtype, []).append((kind, name, value))
        lines = ['package %s;' % package, 'public final class R {']
        for rtype, symbols in sorted(types.items()):
            lines.append('  public static final class %s {' % rtype)
            for kind, name, value in symbols:
                value = value.replace('{', '{ ').strip()
                if kind == 'int[]':
                    lines.append('    public static final int[] %s = %s;' % (name, value))
                else:
                    lines.append('    public static final int %s = %s;' % (name, value))
            lines.append('  }')
        lines.append('}')
        out = os.path.join(RDIR, *package.split('.'))
        os.makedirs(out, exist_ok=True)
        open(os.path.join(out, 'R.java'), 'w', encoding='utf-8').write('\n'.join(lines) + '\n')


def main():
    listing = open(os.path.join(TARGET, 'aars.txt')).read().strip()
    aars = sorted(a for a in listing.split(os.pathsep) if a.endswith('.aar'))
    unpack(aars)
    libs = [os.path.join(AARS, os.path.basename(a)[:-4]) for a in aars]
    shutil.rmtree(RDIR, ignore_errors=True)
    os.makedirs(RDIR)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-S', os.path.join(ROOT, 'src/main/res')]
    for lib in libs:
        if os.path.isdir(os.path.join(lib, 'res')):
            cmd += ['-S', os.path.join(lib, 'res')]
    cmd += ['-J', RDIR, '-F', os.path.join(TARGET, 'resources.ap_'), '--output-text-symbols', TARGET]
    if subprocess.call(cmd) != 0:
        sys.exit('aapt failed')
    final_ids = {(t, n): v for _, t, n, v in read_symbols(os.path.join(TARGET, 'R.txt'))}
    library_r(libs, final_ids)
    os.makedirs(os.path.dirname(TEST_CONFIG), exist_ok=True)
    open(TEST_CONFIG, 'w').write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=cn.torretia.newmymvpkotlin\n'
                                 % (os.path.join(ROOT, 'src/main/AndroidManifest.xml'), os.path.join(TARGET, 'resources.ap_')))


if __name__ == '__main__':
    main()
